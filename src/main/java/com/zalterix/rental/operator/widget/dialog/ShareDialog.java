/*
 * Shows a share chooser in a CustomDialog and reports which action was picked through a listener.
 * show() or showWithLayout() must run before any click arrives, because each call creates the
 * dialog, binds this object's fields to the dialog's content view and displays it. The share and
 * save actions close the dialog and call the listener only when one is set, so with no listener
 * those taps do nothing. Cancel always closes the dialog.
 */
package com.zalterix.rental.operator.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.client.widget.dialog.CustomDialog;
import com.zalterix.rental.operator.R;

public class ShareDialog {

    @BindView(R.id.tv_wechat_friend)
    TextView mTvWechatFriend;
    @BindView(R.id.tv_save_barcode)
    TextView mTvSaveBarcode;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.dialog_bg)
    LinearLayout mDialogBg;

    /**
     * Replaced on every show call; it is null until the first one.
     */
    public CustomDialog dialog;

    public OnShareClickListener listener;

    public void setClickListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        showWithLayout(activity, R.layout.dialog_share_selector);
    }

    /**
     * The layout must contain every bound id, including dialog_bg, or binding fails.
     */
    public void showWithLayout(Activity activity, int resLayout) {
        dialog = new CustomDialog(activity);
        dialog.createDialog(resLayout, 0);
        View view = dialog.getContentView();
        ButterKnife.bind(this, view);
        dialog.showDialog();
    }


    @OnClick({R.id.tv_wechat_friend, R.id.tv_save_barcode, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat_friend:
                // With no listener set, the tap leaves the dialog open.
                if (listener != null) {
                    dialog.dismiss();
                    listener.onWechatFriend();
                }
                break;
            case R.id.tv_save_barcode:
                if (listener != null) {
                    dialog.dismiss();
                    listener.onSaveBarcode();
                }
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }

    public interface OnShareClickListener {
        void onWechatFriend();

        void onSaveBarcode();
    }
}
