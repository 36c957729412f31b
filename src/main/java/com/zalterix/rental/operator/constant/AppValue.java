package com.zalterix.rental.operator.constant;

public interface AppValue {

    /**
     * The minimum and maximum password lengths are counted in characters, and both ends are meant
     * to be allowed, so 6 to 14 characters pass.
     */
    int PWD_LENGTH_MIN = 6;         //密码最小长度
    int PWD_LENGTH_MAX = 14;        //密码最大长度

    int CODE_LENGTH = 4;            //授权码长度为4

    /**
     * The resend-code countdown is 60 seconds, started after getSMSCode.
     */
    int COOLING_TIME_COUNT = 60;    //倒计时60s

    int SPLASH_TIME_COUNT = 3;      //启动图倒计时关闭秒数

    /**
     * Pages are counted from 1, not 0, so a refresh asks for page 1 and a load-more asks for the
     * last page plus 1.
     */
    int FIRST_PAGE = 1;             //第1页索引

    int PAGE_NUMBER = 10;           //默认返回每页10条记录

    int PROGRESS_MAX = 100;         //progressBar 的最大值为100

    String SEPARATE = "/";         //分隔符

    String TIME_SEPARATE = ":";    //时间分隔符

    /**
     * This is boxed as Integer, so comparing it with == against another Integer checks object
     * identity; use equals instead.
     */
    Integer PRICE_NO_LIMIT = -1;                    //筛选价格-不限制

    /**
     * The price slider runs from 0 to 1500. Together with PROGRESS_MAX=100, each progress step
     * would be 15 if the slider is scaled.
     */
    int PROGRESS_MAX_PRICE_VALUE = 1500;            //进度条滚动范围价格最大值


    /**
     * 筛选参数
     */
    interface FilterParams {
        /**
         * These are map keys for filter parameters, not values; the matching values come from
         * FareStatus and DeliverType.
         */
        String deliverType = "deliverType";  //交付方式
        String fareStatus = "fareStatus";    //交车状态
    }

    interface LoadListType  {
        String refresh = "refresh";  //刷新
        String load_more = "loadMore";  //加载更多
    }


    /**
     * 查询交车状态
     */
    interface FareStatus {
        String unfinished = "1"; //未完成
        String  finish = "2";    //已完成
    }

    /**
     * 查询交付方式
     */
    interface DeliverType {
        String deliverType_1 = "1"; //按站取车
        String  deliverType_2 = "2";//送车上门
        String  deliverType_3 = "3";//按车取车
        String  deliverType_4 = "4";//按区域取车
    }

    /**
     * 合同状态
     */
    interface ContractStatus {
        String Signing = "1"; //合同签署中
        String withdraw = "2";//已撤回
        String  finish = "3";    //已完成
    }

    /**
     * 时间
     */
    interface TimeType {
        int start = 1;//开始
        int end = 2;//结束
    }


    /**
     * 费用类型
     */
    interface FareType {
        int CAR_FARE = 1;           //1\车费
        int CAR_DEPOSIT = 2;        //2\车辆押金
        int VIOLATION_DEPOSIT = 3;  //3\违章押金
        int MAKEUP_CAR_FARE = 7;    //7\补充车费
    }

    /**
     * 支付类型
     */
    interface PayType {
        int wechat_pay = 1;                 //微信支付
        int ali_pay = 2;                    //ali支付
    }


    /**
     * 服务端\支持城市配置
     */
    interface City {
        /**
         * "CHN" is the default country code sent to the server.
         */
        String DEF_COUNTRY_CODE = "CHN";
        String Name_ZH = "中国";
        String Name_EN = "China";
    }


    /**
     * 语言设置参数
     */
    interface Language {

        String ZH = "zh_CN";        //中文
        String ZH_R = "zh_TW";      //中文繁体
        String EN = "en_US";        //英文
        /**
         * This default must stay equal to one of the supported codes above; at present it equals
         * ZH.
         */
        String DEF = "zh_CN";       //默认语言为中文
        String ZH_NAME = "中文";
        String EN_NAME = "English";
    }


    /**
     * 订单排序规则:
     *
     * createTime 1 创建时间
     * pickTime   2 取车时间
     */
    interface OrderSortType {
        int createTime = 1;    //创建时间
        int pickTime = 2;      //取车时间
    }



    /**
     * 验证码类型:
     * <p>
     * 1 - 登录/注册/重置密码
     * 2 - 绑定微信手机号
     */
    interface SMSCodeType {
        /**
         * These values are sent as the code type to getSMSCode; 1 covers login, registration and
         * password reset together.
         */
        int login = 1;              //登录或注册验证码
        int bind_wechat = 2;        //微信登录绑定手机号
    }


    /**
     * 订单来源\交接车类型
     * APP平台\APP单车
     * - 1：APP平台 2: APP单车
     */
    interface OrderSource {
        /**
         * These are sent and compared as strings, not ints, so "1" and 1 do not match.
         */
        String APP_PLATFORM = "1";              //APP平台（预约取车）
        String APP_SINGLE = "2";                //APP单车
        String WECHAT_APP = "3";                //微信小程序
        String WECHAT_OFFICIAL = "4";           //微信公众号
        String PLATFORM_RECORDING = "5";        //平台录入
    }


    /**
     * 服务状态
     */
    interface ServiceStatus {
        String WAIT_PICK = "1";     //待提车
        String WAI_RETURN = "2";    //待还车
        String WAIT_SETTLE = "3";   //待结算
        String FINISHED = "4";      //已完成
    }

    interface SourceType {
        int PLATFORM = 1;      //平台单 1
        int OPERATION = 2;
    }


    /**
     * 地址类型 1：取车 2:还车
     */
    interface AddressType {
        int PICKUP = 1;
        int RETURN = 2;
    }

}
