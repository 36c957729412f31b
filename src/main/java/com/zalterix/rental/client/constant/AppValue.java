/*
 * Shared constants: separators, paging defaults (page size 10, first page 1), input length limits,
 * countdowns and progress bounds, plus nested groups of tag values. The LoadListType strings drive
 * the base activity and fragment: only "loadMore" finishes a load-more, and any other value
 * finishes a refresh. ZH and DEF hold the same code, so comparing against them cannot tell an
 * explicit Chinese choice from the default.
 */
package com.zalterix.rental.client.constant;

/**
 * 常量管理，适用于存储css、number、tag、string等常量
 */
public interface AppValue {

    /**
     * 价格不限时默认设置为-1
     */
    Integer PRICE_NO_LIMIT = -1;

    /**
     * 常用分割符
     */
    String SEPARATE = "/";

    /**
     * 常用时间分割符
     */
    String TIME_SEPARATE = ":";

    /**
     * 每页默认请求数据量
     */
    int PAGE_NUMBER = 10;

    /**
     * 网络加载第一页页码
     */
    int FIRST_PAGE = 1;

    /**
     * 短信验证码长度
     */
    int CODE_LENGTH = 4;

    /**
     * 进度条最大进度值
     */
    int PROGRESS_MAX = 100;


    /**
     * 进度条价格条最大值
     */
    int PROGRESS_MAX_PRICE_VALUE = 1500;

    /**
     * 闪屏页默认停留3秒
     */
    int SPLASH_TIME_COUNT = 3;

    /**
     * 密码最小长度
     */
    int PWD_LENGTH_MIN = 6;

    /**
     * 密码最大长度
     */
    int PWD_LENGTH_MAX = 14;

    /**
     * 短信验证码默认间隔倒数
     */
    int COOLING_TIME_COUNT = 60;

    /**
     * 上下拉刷新类型
     */
    interface LoadListType {
        /**
         * 刷新
         */
        String refresh = "refresh";
        /**
         * 加载更多
         */
        String load_more = "loadMore";
    }

    /**
     * 网络传递的短信验证码类型
     */
    interface SMSCodeType {
        /**
         * 登录
         */
        int login = 1;

        /**
         * 微信绑定
         */
        int bind_wechat = 2;

    }

    /**
     * 语言类型
     */
    interface Language {
        /**
         * 中文标识
         */
        String ZH = "zh_CN";

        /**
         * 默认中文标识
         */
        String DEF = "zh_CN";

        /**
         * 中文繁体标识
         * *以台湾中文做代表
         */
        String ZH_R = "zh_TW";

        /**
         * 英文标识
         */
        String EN = "en_US";

        /**
         * Display label for Chinese, written in Chinese whatever the current locale.
         */
        String ZH_NAME = "中文";

        /**
         * Display label for English, written in English whatever the current locale.
         */
        String EN_NAME = "English";
    }


    /**
     * 时间类型
     */
    interface TimeType {
        /**
         * 取车时间
         */
        int start = 1;
        /**
         * 还车时间
         */
        int end = 2;

    }

    /**
     * Default country: its code plus a Chinese and an English display name.
     */
    interface City {
        /**
         * 中国标识
         */
        String DEF_COUNTRY_CODE = "CHN";

        /**
         * Country name for Chinese display.
         */
        String Name_ZH = "中国";

        /**
         * Country name for English display.
         */
        String Name_EN = "China";
    }
}
