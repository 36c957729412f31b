package com.zalterix.rental.client.api;

/**
 * 接口地址
 */
public interface ApiConstants {

    interface URL {
        /**
         * Read from the system property rental.api.host when the class is initialised.
         */
        String HOST = System.getProperty("rental.api.host", "http://127.0.0.1:8089/");

        /**
         * 租车接口的路径前缀（UserApi、CarApi）
         */
        String RENTAL = "v1/";
    }
}
