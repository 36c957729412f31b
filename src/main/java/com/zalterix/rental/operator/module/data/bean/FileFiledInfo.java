/*
 * Holds one filled text field of a contract template. The key is set only by the constructor, and
 * the value can be replaced later through setValue.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 合同模板的文本字段：key 为字段名，value 为填写的内容
 */
public class FileFiledInfo {
    private String key;
    private String value;

    public FileFiledInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
