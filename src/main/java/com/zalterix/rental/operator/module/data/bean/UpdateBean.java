/*
 * Holds one update check result as two int flags, a title, content text, a URL and a no string,
 * all with plain accessors and no logic.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 版本更新信息，isNeed / isForce 为 1 时需要 / 强制更新
 */
public class UpdateBean {

    /**
     * Both flags are plain ints stored as received. The class does not combine them, so the caller
     * decides what isForce 1 with isNeed 0 means.
     */
    private int isNeed;
    private int isForce;
    private String title;
    private String content;
    private String url;
    private String no;

    public int getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(int isNeed) {
        this.isNeed = isNeed;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
