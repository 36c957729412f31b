package com.zalterix.rental.client.constant;

/**
 * App所有对外成员变量
 */

public class AppConfig {
    /**
     * 工程前缀
     */
    public static String APP_ID;

    /**
     * 微信AppId
     */
    public static String WX_APP_ID;

    /**
     * 微信AppSecret
     */
    public static String WX_APP_SECRET;

    /**
     * Qzone AppId
     */
    public static String QQ_APP_ID;
    /**
     * Qzone AppKey
     */
    public static String QQ_APP_KEY;

    /**
     * bugly AppId
     */
    public static String BUGLY_APP_ID;

    /**
     * 接口签名AppKey
     */
    public static String SIGN_KEY;


}
