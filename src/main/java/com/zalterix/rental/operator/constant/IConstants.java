/*
 * Holds string keys shared across screens. These include Intent/Bundle extra names and
 * SharedPreferences entry names, and each value equals its constant's name.
 */
package com.zalterix.rental.operator.constant;

/**
 * 常量
 */
public interface IConstants {
    String INDEX = "INDEX";
    String IS_FIRST_INSTALL = "IS_FIRST_INSTALL";//是否是第一次安装

    String WEB_URL = "WEB_URL";
    String WEB_HTML = "WEB_HTML";
    String WEB_TITLE = "WEB_TITLE";
    String WEB_SHOW_RIGHT = "WEB_SHOW_RIGHT";



    //bundle key
    String KEY_PAYMENT_TYPE = "KEY_PAYMENT_TYPE"; //支付类型
    String KEY_AMOUNT = "KEY_AMOUNT"; //支付金额
    String KEY_SOURCE_TYPE = "KEY_SOURCE_TYPE"; //业务类型
    String KEY_SERVICE_STATUS = "KEY_SERVICE_STATUS"; //提车A\还车归还B
    /**
     * The sending and receiving screens must use the same constant. If one side changes the
     * string, reads return null or defaults without any error.
     */
    String KEY_ORDER_ID = "KEY_ORDER_ID";
    String KEY_ORDER_CODE = "KEY_ORDER_CODE";
    String KEY_VEHICLE_ID = "KEY_VEHICLE_ID";
    String KEY_ORDER_BEAN = "KEY_ORDER_BEAN";
    String KEY_DELIVERY_TYPE = "KEY_DELIVERY_TYPE"; //交车方式
    String KEY_DEPOSIT_TYPE = "KEY_DEPOSIT_TYPE"; //押金类型
    String KEY_CITY_NAME = "KEY_CITY_NAME"; //城市名
    String KEY_OTHER_AMOUNT = "KEY_OTHER_AMOUNT"; //其它金额
    String KEY_USER_BEAN = "KEY_USER_BEAN";
    String KEY_IS_ADD = "KEY_IS_ADD";
    String KEY_CITY_BEAN = "KEY_CITY_BEAN";
    String KEY_AREA_BEAN = "KEY_AREA_BEAN";
    String KEY_ADCODE = "KEY_ADCODE";
    String KEY_LAT_LNG = "KEY_LAT_LNG";
    String KEY_ADDRESS_TYPE = "KEY_ADDRESS_TYPE";

    //SharedPreferences key
    String ACCOUNT = "ACCOUNT";             // 登录账号
    String PHONE = "PHONE";
    /**
     * Keep these strings unchanged. Values already saved under an old key would no longer be found
     * after an update.
     */
    String USER_BEAN = "USER_BEAN";
    String SYSTEM_BEAN = "SYSTEM_BEAN";
    String PARAMS_2 = "PARAMS_2";         //存储两个参数
    String PARAMS = "PARAMS";
    String CAR_INFO = "CAR_INFO";

}
