/*
 * Collects what is needed to start a signing: template id, theme, order id, URL, the signer roles
 * and the filled field values. It has no Parcelable support and no checks, and the caller sets
 * each field separately before sending.
 */
package com.zalterix.rental.operator.module.data.bean;

import com.torvato.net.RequestParams;
import java.util.List;

/**
 * 发起签署的参数，以 JSON 发送
 */
public class TemplateParamBean {

    private String templateId;
    private String theme;
    private String orderId;
    private String url;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getRoleInfos.
     */
    private List<RoleInfoBean> roleInfos;
    /**
     * Typed as the network library's RequestParams, so how these values are serialized depends on
     * that class.
     */
    private RequestParams field;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<RoleInfoBean> getRoleInfos() {
        return roleInfos;
    }

    public void setRoleInfos(List<RoleInfoBean> roleInfos) {
        this.roleInfos = roleInfos;
    }

    public RequestParams getField() {
        return field;
    }

    public void setField(RequestParams field) {
        this.field = field;
    }
}
