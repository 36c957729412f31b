/*
 * Shows a modal message dialog with an optional title, a notice text and up to two buttons, sized
 * to 70% of the screen width. The constructor inflates the layout and applies the window size and
 * cancelability. It then sets visibility, texts and styling, and wires both buttons to onClick,
 * which forwards taps to the CommonDialogListener. The getters expose the notice and button views
 * so callers can restyle them after construction.
 */
package com.zalterix.rental.operator.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.rental.operator.R;
import com.torvato.utils.ScreenUtils;
import com.torvato.utils.StringUtils;

public class CommonDialog extends Dialog implements View.OnClickListener {
    private TextView noticeView, rightButton, leftButton;
    private CommonDialogListener listener;


    /**
     * The visibility arguments are View constants passed straight to setVisibility. Only a null
     * leftText or rightText falls back to the cancel or confirm string; an empty string is shown
     * as empty.
     */
    public CommonDialog(Context context, String outTitle, String noticeStr, String leftText, String rightText, CommonDialogListener listener, int leftVisibility,int rightVisibility, boolean cancelable,boolean isShowLine) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_common);
        adjustWindowWidth();
        setCancelable(cancelable);
        // Hides the divider line and the whole button row, so neither button can be tapped
        // whatever the visibility arguments say.
        if (!isShowLine){
            findViewById(R.id.line).setVisibility(View.GONE);
            findViewById(R.id.layout_btn).setVisibility(View.GONE);
        }
        TextView titleView = findViewById(R.id.tv_title);
        noticeView = findViewById(R.id.tv_notice);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        leftButton.setVisibility(leftVisibility);
        rightButton.setVisibility(rightVisibility);
        // the divider only shows between two visible buttons
        int dividerVisibility = View.GONE;
        if (leftVisibility == View.VISIBLE && rightVisibility == View.VISIBLE){
            dividerVisibility = View.VISIBLE;
        }
        findViewById(R.id.divider).setVisibility(dividerVisibility);
        noticeView.setText(StringUtils.formatText(noticeStr));
        leftButton.setText(leftText != null ? leftText : context.getString(R.string.cancel));
        rightButton.setText(rightText != null ? rightText : context.getString(R.string.confirm));
        // A title switches the notice to the secondary body style: the aid colour and 14sp text.
        if (!TextUtils.isEmpty(outTitle)){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(outTitle);
            noticeView.setTextColor(ContextCompat.getColor(context,R.color.text_aid_primary));
            noticeView.setTextSize(14);
        }
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        this.listener = listener;

    }


    public TextView getNoticeView() {
        return noticeView;
    }

    public TextView getRightButton(){
        return rightButton;
    }

    public TextView getLeftButton(){
        return leftButton;
    }

    private void adjustWindowWidth() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, a 1080 px wide screen gives a 756 px wide dialog, and dimAmount 0.6 darkens
        // what lies behind it.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.7);
        layoutParams.alpha = 1f;
        layoutParams.dimAmount = 0.6f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // The left button dismisses before notifying onCancel. The right button leaves the dialog
        // open, so onConfirm must dismiss it if needed. With a null listener the right button does
        // nothing.
        int i = v.getId();
        if (i == R.id.tv_left) {
            dismiss();
            if (listener != null)
                listener.onCancel(this);

        } else if (i == R.id.tv_right) {
            if (listener != null) listener.onConfirm(this);
        }
    }

    public interface CommonDialogListener {
        void onConfirm(CommonDialog dialog);

        void onCancel(CommonDialog dialog);
    }
}
