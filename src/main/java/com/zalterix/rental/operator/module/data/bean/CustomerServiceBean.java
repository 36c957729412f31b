/*
 * One contact entry made of key, value and name strings; callers match on key, and nothing here
 * checks the key against the allowed values.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 客服联系方式，key 为 wechat / qq / serverPhone
 */
public class CustomerServiceBean {

    private String key;
    private String value;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
