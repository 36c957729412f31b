/*
 * Holds one rental order as flat fields plus nested beans for users, staff, fares, deposits and
 * stores, and lets Android move it between components as a Parcel. Data comes in through setters
 * or the Parcel constructor and goes out through getters or writeToParcel. writeToParcel and the
 * protected Parcel constructor handle the same 39 fields in the same sequence. A Parcel carries no
 * field names, so each read takes whatever value sits next. CREATOR is the entry point the
 * framework uses to rebuild an instance, and it simply calls that constructor.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters return the stored references unchanged, so a caller who edits a returned list or nested
 * bean is editing this order as well.
 */
public class OrderBean implements Parcelable {

    /**
     * Parcelled as the 38th value, just before deliverType, so its read in the Parcel constructor
     * must stay at that same position.
     */
    private int initEcontract;

    public int getInitEcontract() {
        return initEcontract;
    }

    public void setInitEcontract(int initEcontract) {
        this.initEcontract = initEcontract;
    }

    /**
     * Stored as a plain int code; no constant or check in this class limits which values it may
     * hold.
     */
    private int sourceType;
    /**
     * 下单同源方
     */
    private String sharer;

    /**
     * writeToParcel stores this as byte 1 or 0, and the Parcel constructor treats any nonzero byte
     * as true.
     */
    private boolean hasInsurance;//是否有保险

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSharer() {
        return sharer;
    }

    public void setSharer(String sharer) {
        this.sharer = sharer;
    }

    public boolean isHasInsurance() {
        return hasInsurance;
    }

    public void setHasInsurance(boolean hasInsurance) {
        this.hasInsurance = hasInsurance;
    }

    /**
     * 订单id
     */
    private String id;
    /*
    * 车型id
    * */
    private String brandModelId;
    /*
    * 车辆品牌id
    * */
    private String brandId;
    /**
     * 订单编号
     */
    private String serialNum;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 下单渠道
     */
    private String source;
    /**
     * 取车时间
     */
    private String pickTime;
    /**
     * 还车时间
     */
    private String returnTime;
    /**
     * 实际提车时间
     */
    private String actualPickTime;
    /**
     * 实际还车时间
     */
    private String actualReturnTime;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 结算状态
     */
    private int payStatus;
    /*
    * 取车地址类型
    * */
    private int pickAddressType;
    /*
    * 还车地址类型
    * */
    private int returnAddressType;

    /**
     * 预约时长-天
     */
    private String appointmentDays;
    /**
     * 预约时长-小时
     */
    private String appointmentHours;
    /**
     * 实际时长-天
     */
    private String actualDays;
    /**
     * 实际时长-小时
     */
    private String actualHours;
    /**
     * 用户信息
     */
    private UserInfoBean memberInfo;
    /**
     * 实名用户信息
     */
    private UserInfoBean userInfo;
    /**
     * Like orderStatus and payStatus, this is a bare int that stays 0 until it is set or read from
     * a Parcel.
     */
    private int  fareStatus;
    /**
     * 支持支付方式
     */
    private List<Integer> supportPayment;

    /**
     * Kept as an int rather than a boolean and parcelled with writeInt, so any integer value
     * survives a round trip unchanged.
     */
    private int  isServiceStaff;

    /**
     * 交车员信息
     */
    private StaffInfoBean staff;
    /**
     * 历史交车员信息
     */
    private List<StaffInfoBean> historyStaff;

    /**
     * The getter sits above the field it returns; Java resolves fields regardless of declaration
     * order, so this placement has no effect.
     */
    public int getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    /**
     * 配送方式
     */

    private int deliverType;

    /**
     * After a Parcel round trip this is a new ArrayList built by createTypedArrayList, or null if
     * a null list was written.
     */
    public List<StaffInfoBean> getHistoryStaff() {
        return historyStaff;
    }

    public void setHistoryStaff(List<StaffInfoBean> historyStaff) {
        this.historyStaff = historyStaff;
    }

    public StaffInfoBean getStaff() {
        return staff;
    }

    public void setStaff(StaffInfoBean staff) {
        this.staff = staff;
    }

    /**
     * 订单费用信息
     */
    private OrderDetailFareBean orderDetailFare;
    /**
     * 车辆押金
     */
    private DepositBean carDeposit;
    /**
     * 违章押金
     */
    private DepositBean violationDeposit;
    /**
     * 车品牌名称
     */
    private String brandModelName;
    /**
     * 车牌号
     */
    private String vehicleNo;
    /**
     * 取车点
     */
    private StoreBean pickStore;
    /**
     * 还车点
     */
    private StoreBean returnStore;
    /**
     * 取消理由
     */
    private String cancelReason;

    /**
     * The total deposit is carried as its own String; nothing here sums carDeposit and
     * violationDeposit into it.
     */
    public String getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(String totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    /**
     * 总押金
     */

    private String totalDeposit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPickAddressType() {
        return pickAddressType;
    }

    public void setPickAddressType(int pickAddressType) {
        this.pickAddressType = pickAddressType;
    }

    public int getReturnAddressType() {
        return returnAddressType;
    }

    public void setReturnAddressType(int returnAddressType) {
        this.returnAddressType = returnAddressType;
    }

    public int getIsServiceStaff() {
        return isServiceStaff;
    }

    public void setIsServiceStaff(int isServiceStaff) {
        this.isServiceStaff = isServiceStaff;
    }

    public List<Integer> getSupportPayment() {
        return supportPayment;
    }

    public void setSupportPayment(List<Integer> supportPayment) {
        this.supportPayment = supportPayment;
    }

    public int getFareStatus() {
        return fareStatus;
    }

    public void setFareStatus(int fareStatus) {
        this.fareStatus = fareStatus;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getActualPickTime() {
        return actualPickTime;
    }

    public void setActualPickTime(String actualPickTime) {
        this.actualPickTime = actualPickTime;
    }

    public String getActualReturnTime() {
        return actualReturnTime;
    }

    public void setActualReturnTime(String actualReturnTime) {
        this.actualReturnTime = actualReturnTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getAppointmentDays() {
        return appointmentDays;
    }

    public void setAppointmentDays(String appointmentDays) {
        this.appointmentDays = appointmentDays;
    }

    public String getAppointmentHours() {
        return appointmentHours;
    }

    public void setAppointmentHours(String appointmentHours) {
        this.appointmentHours = appointmentHours;
    }

    public String getActualDays() {
        return actualDays;
    }

    public void setActualDays(String actualDays) {
        this.actualDays = actualDays;
    }

    public String getActualHours() {
        return actualHours;
    }

    public void setActualHours(String actualHours) {
        this.actualHours = actualHours;
    }

    public UserInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(UserInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public OrderDetailFareBean getOrderDetailFare() {
        return orderDetailFare;
    }

    public void setOrderDetailFare(OrderDetailFareBean orderDetailFare) {
        this.orderDetailFare = orderDetailFare;
    }

    public DepositBean getCarDeposit() {
        return carDeposit;
    }

    public void setCarDeposit(DepositBean carDeposit) {
        this.carDeposit = carDeposit;
    }

    public DepositBean getViolationDeposit() {
        return violationDeposit;
    }

    public void setViolationDeposit(DepositBean violationDeposit) {
        this.violationDeposit = violationDeposit;
    }

    public String getBrandModelName() {
        return brandModelName;
    }

    public void setBrandModelName(String brandModelName) {
        this.brandModelName = brandModelName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public StoreBean getPickStore() {
        return pickStore;
    }

    public void setPickStore(StoreBean pickStore) {
        this.pickStore = pickStore;
    }

    public StoreBean getReturnStore() {
        return returnStore;
    }

    public void setReturnStore(StoreBean returnStore) {
        this.returnStore = returnStore;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Android looks up this public static field by name to unparcel the class, including when an
     * OrderBean is nested in another Parcel. createFromParcel hands every read to the protected
     * constructor.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new OrderBean[size];
        }
    };

    /**
     * Leaves every field at its Java default: null for strings, lists and beans, 0 for ints, false
     * for hasInsurance.
     */
    public OrderBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.serialNum);
        dest.writeString(this.createTime);
        dest.writeString(this.source);
        dest.writeString(this.pickTime);
        dest.writeString(this.returnTime);
        dest.writeString(this.actualPickTime);
        dest.writeString(this.actualReturnTime);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.payStatus);
        dest.writeString(this.appointmentDays);
        dest.writeString(this.appointmentHours);
        dest.writeString(this.actualDays);
        dest.writeString(this.actualHours);
        // writeParcelable records the nested bean's class name before its contents and writes a
        // null marker for a null bean. So a missing user, fare, deposit, store or staff object
        // comes back as null. The same flags are passed down to each nested bean.
        dest.writeParcelable(this.memberInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.orderDetailFare, flags);
        dest.writeParcelable(this.carDeposit, flags);
        dest.writeParcelable(this.violationDeposit, flags);
        dest.writeString(this.brandModelName);
        dest.writeString(this.vehicleNo);
        dest.writeParcelable(this.pickStore, flags);
        dest.writeParcelable(this.returnStore, flags);
        dest.writeString(this.cancelReason);
        dest.writeParcelable(this.staff, flags);
        // writeTypedList writes a count and then each item without class names; a null list is
        // written as count -1 and read back as null.
        dest.writeTypedList(this.historyStaff);
        dest.writeInt(this.fareStatus);
        // writeList tags each element with its type so readList can rebuild the Integer values; a
        // null list is written as count -1.
        dest.writeList(this.supportPayment);
        dest.writeInt(this.isServiceStaff);
        dest.writeInt(this.pickAddressType);
        dest.writeInt(this.returnAddressType);
        dest.writeString(this.totalDeposit);
        dest.writeString(this.brandModelId);
        dest.writeString(this.brandId);
        dest.writeByte(this.hasInsurance ? (byte) 1 : (byte) 0);
        dest.writeString(this.sharer);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.initEcontract);
        dest.writeInt(this.deliverType);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, since that order is the
     * only thing tying each value to its field.
     */
    protected OrderBean(Parcel in) {
        this.id = in.readString();
        this.serialNum = in.readString();
        this.createTime = in.readString();
        this.source = in.readString();
        this.pickTime = in.readString();
        this.returnTime = in.readString();
        this.actualPickTime = in.readString();
        this.actualReturnTime = in.readString();
        this.orderStatus = in.readInt();
        this.payStatus = in.readInt();
        this.appointmentDays = in.readString();
        this.appointmentHours = in.readString();
        this.actualDays = in.readString();
        this.actualHours = in.readString();
        // Each nested bean is read with its own type's class loader so that readParcelable can
        // resolve the class name writeParcelable stored.
        this.memberInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.orderDetailFare = in.readParcelable(OrderDetailFareBean.class.getClassLoader());
        this.carDeposit = in.readParcelable(DepositBean.class.getClassLoader());
        this.violationDeposit = in.readParcelable(DepositBean.class.getClassLoader());
        this.brandModelName = in.readString();
        this.vehicleNo = in.readString();
        this.pickStore = in.readParcelable(StoreBean.class.getClassLoader());
        this.returnStore = in.readParcelable(StoreBean.class.getClassLoader());
        this.cancelReason = in.readString();
        this.staff = in.readParcelable(StaffInfoBean.class.getClassLoader());
        // Uses StaffInfoBean.CREATOR directly because writeTypedList stored no class names; it
        // yields null when the written count was -1.
        this.historyStaff = in.createTypedArrayList(StaffInfoBean.CREATOR);
        this.fareStatus = in.readInt();
        // A fresh list is created first because readList fills an existing list. If null was
        // written (count -1), nothing is added, so a null supportPayment comes back as an empty
        // list rather than null.
        this.supportPayment = new ArrayList<Integer>();
        in.readList(this.supportPayment, Integer.class.getClassLoader());
        this.isServiceStaff = in.readInt();
        this.pickAddressType = in.readInt();
        this.returnAddressType = in.readInt();
        this.totalDeposit = in.readString();
        this.brandModelId = in.readString();
        this.brandId = in.readString();
        // Any nonzero byte becomes true, matching the 1 or 0 byte written for hasInsurance.
        this.hasInsurance = in.readByte() != 0;
        this.sharer = in.readString();
        this.sourceType = in.readInt();
        this.initEcontract = in.readInt();
        this.deliverType = in.readInt();
    }
}
