/*
 * Pairs an order detail with a vehicle violation detail log so both can be handled as one object,
 * with only getters and setters.
 */
package com.zalterix.rental.operator.module.data.bean;

public class ViolationDetailBean {

    /**
     * Either reference stays null until its setter runs.
     */
    private OrderInfoDetailQueryBean orderInfoDetailQueryVO;
    private VehicleViolationsDetailLogBean vehicleViolationsDetailLogVO;

    public OrderInfoDetailQueryBean getOrderInfoDetailQueryVO() {
        return orderInfoDetailQueryVO;
    }

    public void setOrderInfoDetailQueryVO(OrderInfoDetailQueryBean orderInfoDetailQueryVO) {
        this.orderInfoDetailQueryVO = orderInfoDetailQueryVO;
    }

    public VehicleViolationsDetailLogBean getVehicleViolationsDetailLogVO() {
        return vehicleViolationsDetailLogVO;
    }

    public void setVehicleViolationsDetailLogVO(VehicleViolationsDetailLogBean vehicleViolationsDetailLogVO) {
        this.vehicleViolationsDetailLogVO = vehicleViolationsDetailLogVO;
    }
}
