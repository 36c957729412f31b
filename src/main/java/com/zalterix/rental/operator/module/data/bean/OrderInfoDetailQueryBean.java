/*
 * Holds the details of one rental order as plain fields, each with a getter and setter, and has no
 * logic of its own. Times are kept as text and the two fare amounts as double, so any parsing,
 * formatting or rounding happens in the code that reads them. A field that is never set stays null
 * for text and 0 for numbers, and a caller cannot tell that 0 from a real zero.
 */
package com.zalterix.rental.operator.module.data.bean;

public class OrderInfoDetailQueryBean {

    //	订单编号
    private String serialNum;
//    实际还车时间
    private String actualReturnTime;
//    实际取车时间
    private String actualPickTime;
//    租赁天数
    private int actualDays;
//    还车门店
    private String returnStoreId;
//    租车费用
    private double  totalFare;
//    总支付费用
    private double payTotalFare;
//    车辆品牌型号
    private String brandModelName;
//	流水号
	private String transKey;
	//车辆排量
	private String engineCapacity;
	//座位
	private int seat;
	//车门店信息
	private String storeInfo;


	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public String getActualReturnTime() {
		return actualReturnTime;
	}

	public void setActualReturnTime(String actualReturnTime) {
		this.actualReturnTime = actualReturnTime;
	}

	public String getActualPickTime() {
		return actualPickTime;
	}

	public void setActualPickTime(String actualPickTime) {
		this.actualPickTime = actualPickTime;
	}

	/**
	 * actualDays is a whole number of days. It is stored as set and is never derived from the pick
	 * and return times, so it matches them only if the caller sets consistent values.
	 */
	public int getActualDays() {
		return actualDays;
	}

	public void setActualDays(int actualDays) {
		this.actualDays = actualDays;
	}

	public String getReturnStoreId() {
		return returnStoreId;
	}

	public void setReturnStoreId(String returnStoreId) {
		this.returnStoreId = returnStoreId;
	}

	/**
	 * totalFare and payTotalFare are stored separately. Nothing here computes one from the other
	 * or compares them.
	 */
	public double getTotalFare() {
		return totalFare;
	}

	public void setTotalFare(double totalFare) {
		this.totalFare = totalFare;
	}

	public double getPayTotalFare() {
		return payTotalFare;
	}

	public void setPayTotalFare(double payTotalFare) {
		this.payTotalFare = payTotalFare;
	}

	public String getBrandModelName() {
		return brandModelName;
	}

	public void setBrandModelName(String brandModelName) {
		this.brandModelName = brandModelName;
	}

	public String getTransKey() {
		return transKey;
	}

	public void setTransKey(String transKey) {
		this.transKey = transKey;
	}

	public String getEngineCapacity() {
		return engineCapacity;
	}

	public void setEngineCapacity(String engineCapacity) {
		this.engineCapacity = engineCapacity;
	}

	public int getSeat() {
		return seat;
	}

	public void setSeat(int seat) {
		this.seat = seat;
	}

	public String getStoreInfo() {
		return storeInfo;
	}

	public void setStoreInfo(String storeInfo) {
		this.storeInfo = storeInfo;
	}
}
