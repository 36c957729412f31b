/*
 * Turns numeric order, pay and deposit codes into display labels or yes/no checks, using static
 * switch and comparison methods.
 */
package com.zalterix.rental.operator.common.model;

import com.zalterix.rental.operator.constant.OrderStatus;

public class OrderStatusFormatter {

    /**
     * 格式化订单状态
     */
    public static String getOrderStatusText(int orderStatus) {
        // Starts empty, so any code outside the six OrderStatus constants yields an empty label
        // rather than null.
        String strOrderStatus = "";
        switch (orderStatus) {
            case OrderStatus.WAIT_CONFIRM:
                strOrderStatus = "待确认";
                break;
            case OrderStatus.WAIT_TAKE_CAR:
                strOrderStatus = "待取车";
                break;
            case OrderStatus.WAIT_RETURN_CAR:
                strOrderStatus = "待还车";
                break;
            case OrderStatus.CAR_RETURNED:
                strOrderStatus = "已还车";
                break;
            case OrderStatus.CANCEL:
                strOrderStatus = "已取消";
                break;
            case OrderStatus.CANCELING:
                strOrderStatus = "取消中";
                break;
        }
        return strOrderStatus;
    }

    /**
     * 格式化支付状态
     */
    public static String getPayStatusText(int payStatus) {
        // Pay codes run in steps of 100 from 100 to 800. Any other value, such as 0 or 150, falls
        // through every case and returns the empty string.
        String strPayStatus = "";
        switch (payStatus) {
            case 100:
                strPayStatus = "未支付";
                break;
            case 200:
                strPayStatus = "完成预支付";
                break;
            case 300:
                strPayStatus = "待补缴车费";
                break;
            case 400:
                strPayStatus = "完成支付";
                break;
            case 500:
                strPayStatus = "部分退款";
                break;
            case 600:
                strPayStatus = "全部退款";
                break;
            case 700:
                strPayStatus = "无需支付";
                break;
            case 800:
                strPayStatus = "退款中";
                break;
        }
        return strPayStatus;
    }


    //第三方支付
    public static boolean isThirdPartyPay(int payChannel) {
        // True only for channels 4 and 6; for example, 5 returns false.
        return payChannel == 4 || payChannel == 6;
    }

    //已支付押金
    public static boolean isDepositPaid(int depositStatus) {
        // The deposit checks are exclusive: 100 counts as paid, 200 as refunded, and any other
        // value is neither.
        return depositStatus == 100;
    }

    //已退还押金
    public static boolean isDepositRefunded(int depositStatus) {
        return depositStatus == 200;
    }

}
