package com.zalterix.rental.client.widget.dialog;

import android.content.Context;

/**
 * 数据适配器
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    /**
     * Constructor
     *
     * @param context the current context
     * @param items   the items
     */
    public ArrayWheelAdapter(Context context, T items[]) {
        // Uses the context-only base constructor, so item layout -1 and text id 0 apply.
        super(context);
    }
}
