/*
 * String keys shared by screens that hand data to each other, with each value spelled exactly like
 * its constant name. Because every value is distinct, no two keys collide among the values passed
 * on one navigation. A new key should follow the same pattern, since a repeated string would let
 * one value silently replace another. The block below the marker holds keys for the current store,
 * the rental time range and the order being placed.
 */
package com.zalterix.rental.client.constant;

/**
 * 公共成员变量
 * <p>
 * 作用于页面跳转传参
 */

public interface IConstants {


    /**
     * Key for the user bean; sender and receiver must agree on the stored type, because the key
     * carries none.
     */
    String USER_BEAN = "USER_BEAN";

    /**
     * Key for the system bean, under the same rule as USER_BEAN.
     */
    String SYSTEM_BEAN = "SYSTEM_BEAN";

    /**
     * 网页地址
     */
    String WEB_URL = "WEB_URL";
    /**
     * 网页title
     */
    String WEB_TITLE = "WEB_TITLE";
    /**
     * 网页跳转是否显示右侧按钮
     */
    String WEB_SHOW_RIGHT = "WEB_SHOW_RIGHT";
    /**
     * 网页内容
     */
    String WEB_HTML = "WEB_HTML";
    /**
     * 参数1
     */
    String PARAMS = "PARAMS";

    /**
     * 参数2
     */
    String PARAMS_2 = "PARAMS_2";

    /**
     * 门店数据
     */
    String KEY_STORE_BEAN = "KEY_STORE_BEAN";

    /**
     * 城市数据
     */
    String KEY_CITY_BEAN = "KEY_CITY_BEAN";

    /**
     * 行政区域数据
     */
    String KEY_AREA_BEAN = "KEY_AREA_BEAN";

    /**
     * 地址类型
     */
    String KEY_ADDRESS_TYPE = "KEY_ADDRESS_TYPE";

    /**
     * 是否第一次安装标识
     */
    String IS_FIRST_INSTALL = "IS_FIRST_INSTALL";

    /**
     * 经纬度标识
     */
    String KEY_LAT_LNG = "KEY_LAT_LNG";

    /**
     * ADCODE标识
     */
    String KEY_ADCODE = "KEY_ADCODE";

    /**
     * 车辆品牌id标识
     */
    String KEY_BRAND_ID = "KEY_BRAND_ID";

    /**
     * 配送方式标识
     */
    String KEY_DELIVERY_TYPE = "KEY_DELIVERY_TYPE";

    /**
     * 支付方式标识
     */
    String KEY_PAYMENT_TYPE = "KEY_PAYMENT_TYPE";

    /*------------------------------------------------  重要的数据Key值   ------------------------------------------------*/

    /**
     * 当前选择的门店Id
     */
    String KEY_STORE_ID = "KEY_STORE_ID";

    /**
     * 开始时间标识
     */
    String KEY_START_TIME = "KEY_START_TIME";

    /**
     * 结束时间标识
     */
    String KEY_END_TIME = "KEY_END_TIME";

    /**
     * 当前下单数据
     */
    String KEY_ORDER_BEAN = "KEY_ORDER_BEAN";

    /**
     * 当前订单费用明细
     */
    String KEY_ORDER_FARE_BEAN = "KEY_ORDER_FARE_BEAN";
}
