/*
 * Plain mutable holder of three strings (base64, AppletOriginalId and id), read and written only
 * through getters and setters, with no checks and no derived state.
 */
package com.zalterix.rental.operator.module.data.bean;

public class MiniProgramShareBean {

    private String base64;
    private String AppletOriginalId;
    private String id;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getAppletOriginalId() {
        return AppletOriginalId;
    }

    public void setAppletOriginalId(String AppletOriginalId) {
        this.AppletOriginalId = AppletOriginalId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
