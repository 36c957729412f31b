/*
 * Holds one model under a brand as an id and name pair with plain accessors. Nothing is validated,
 * and both fields start as null.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 品牌下的车型
 */
public class ModelBean {

    private String modelId;
    private String modelName;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
