/*
 * Event object for RxBus posts: an int type tells subscribers what happened, and two untyped slots
 * carry the payload.
 */
package com.zalterix.rental.operator.event;

/**
 * RxBus 通用事件：type 区分事件，obj1 / obj2 携带数据
 */
public class CommonEvent {

    public int type;
    public Object obj1;
    public Object obj2;

    /**
     * Leaves obj1 and obj2 null, for events that carry only a type.
     */
    public CommonEvent(int type) {
        this.type = type;
    }

    public CommonEvent(int type, Object obj1, Object obj2) {
        this.type = type;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }
}
