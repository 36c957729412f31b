/*
 * Plain holder for one vehicle: an id, a vehicle number and a model name, all strings with getters
 * and setters.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 车型
 */
public class CarModelBean {

    /**
     * Kept as a string, so ids must be compared with equals, not ==.
     */
    private String vehicleId;
    private String vehicleNo;
    private String modelName;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
