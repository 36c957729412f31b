package com.zalterix.rental.client.common;

import android.app.Dialog;
import android.view.View;

/**
 * 弹窗控件的点击事件回调
 */
public interface AppDialogListener {
    /**
     * View的点击事件回调
     *
     * @param v      控件
     * @param dialog 弹窗
     */
    void onClick(View v, Dialog dialog);
}
