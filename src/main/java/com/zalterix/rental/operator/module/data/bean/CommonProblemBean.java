/*
 * A help item that pairs a title with a URL; both strings stay null until they are set.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 常见问题
 */
public class CommonProblemBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
