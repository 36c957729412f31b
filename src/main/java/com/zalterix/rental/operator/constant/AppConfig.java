package com.zalterix.rental.operator.constant;

/**
 * 配置类
 *
 */
public class AppConfig {

    /**
     * These are mutable statics with no values set here; they stay null until they are assigned at
     * startup.
     */
    public static String APP_ID;          //应用应用Id
    public static String BUGLY_APP_ID;    //Bugly  AppId

    public static String WX_APP_ID;         //微信应用Id
    public static String WX_APP_SECRET;     //微信应用密钥

    public static String QQ_APP_ID;         //QQ应用Id
    public static String QQ_APP_KEY;     //QQ应用Key

    /**
     * This key is used for signing payments and must be set before any payment request is built.
     */
    public static String SIGN_KEY;        //支付sign密钥
}
