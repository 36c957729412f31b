/*
 * Holds one page of vehicle violation records together with a total count and two index time
 * strings, with plain getters and setters and no other logic.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class ViolationBean {


    private String downIndexTime;
    /**
     * A primitive, so it reads 0 when no value was ever set.
     */
    private int total;
    private String upIndexTime;
    /**
     * Left null until a setter assigns it; readers should check for null.
     */
    private List<VehicleViolations> vehicleViolationsLogVO;

    public List<VehicleViolations> getVehicleViolationsLogVO() {
        return vehicleViolationsLogVO;
    }

    public void setVehicleViolationsLogVO(List<VehicleViolations> vehicleViolationsLogVO) {
        this.vehicleViolationsLogVO = vehicleViolationsLogVO;
    }


    public String getUpIndexTime() {
        return upIndexTime;
    }

    public void setUpIndexTime(String upIndexTime) {
        this.upIndexTime = upIndexTime;
    }

    public String getDownIndexTime() {
        return downIndexTime;
    }

    public void setDownIndexTime(String downIndexTime) {
        this.downIndexTime = downIndexTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
