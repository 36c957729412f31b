/*
 * Event object carrying only an int code, given at construction, that subscribers switch on.
 */
package com.zalterix.rental.operator.event;

/**
 * RxBus 事件：type 10 = 绑定手机号完成
 */
public class PayEvent {

    public int type;

    public PayEvent(int type) {
        this.type = type;
    }
}
