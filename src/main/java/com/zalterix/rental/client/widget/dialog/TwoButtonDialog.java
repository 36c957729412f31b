/*
 * A BaseDialog built from the two-button layout: the constructors fill the title, message and
 * button labels, and each listener setter registers with BaseDialog and also binds its own button
 * view. Both buttons start out dismissing the dialog.
 */
package com.zalterix.rental.client.widget.dialog;

import android.content.Context;
import android.view.View;

import com.zalterix.rental.client.R;

/**
 * 标题、内容和左右两个按钮的提示框：左为取消，右为确认；标题为 null 时隐藏。
 * 按钮未设监听时点击关闭弹窗。
 */
public class TwoButtonDialog extends BaseDialog {

    public TwoButtonDialog(Context context, String title, String message) {
        // The button labels come from the cancel and confirm string resources.
        this(context, title, message, context.getString(R.string.cancel), context.getString(R.string.confirm));
    }

    public TwoButtonDialog(Context context, String title, String message, String leftText, String rightText) {
        super(context, R.layout.dialog_two_button);
        // Only null hides the title; an empty string leaves an empty title visible.
        if (title == null) {
            findViewById(R.id.tv_title).setVisibility(View.GONE);
        } else {
            setText(R.id.tv_title, title);
        }
        setText(R.id.tv_message, message);
        setText(R.id.tv_left, leftText);
        setText(R.id.tv_right, rightText);
        // These defaults go through the overrides below, so they reach both BaseDialog and the
        // button views; calling a setter later supplies a new listener to both.
        setCancelClickListener(BaseDialog::dismissDialog);
        setConfirmClickListener(BaseDialog::dismissDialog);
    }

    @Override
    public BaseDialog setCancelClickListener(OnSweetClickListener listener) {
        // The super call keeps BaseDialog's listener in step, and setClickListener then binds it
        // to the left view and provides the return value.
        super.setCancelClickListener(listener);
        return setClickListener(R.id.tv_left, listener);
    }

    @Override
    public BaseDialog setConfirmClickListener(OnSweetClickListener listener) {
        super.setConfirmClickListener(listener);
        return setClickListener(R.id.tv_right, listener);
    }
}
