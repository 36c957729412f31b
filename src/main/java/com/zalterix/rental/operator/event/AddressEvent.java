package com.zalterix.rental.operator.event;

/**
 * RxBus 地址事件：type 1 = 已选地址，关闭城市选择
 */
public class AddressEvent {

    /**
     * Public and mutable with no constructor, so set type before posting the event.
     */
    public int type;
}
