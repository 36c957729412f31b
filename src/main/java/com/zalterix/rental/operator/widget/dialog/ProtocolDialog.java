/*
 * Shows the privacy consent dialog on top of BaseDialog: an optional title, a long body whose two
 * bracketed document names open WebActivity pages, and confirm and cancel buttons. The constructor
 * builds the body with SpanBuilder and writes it into the content view. The overridden setters
 * send BaseDialog's confirm and cancel calls to this layout's own button ids and return the dialog
 * for chaining.
 */
package com.zalterix.rental.operator.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.rental.client.module.web.WebActivity;
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.torvato.utils.ScreenUtils;
import com.torvato.utils.SpanBuilder;

import java.util.List;

public class ProtocolDialog extends BaseDialog {

  private TextView contentView;

  public ProtocolDialog(final Context context, String titleStr, final List<ProtocolBean> list, String cancel, String confirm) {
    super(context, R.layout.dialog_protocol);

    setText(R.id.dialog_title, titleStr);
    // The dialog takes 80% of the screen width, for example 864 px on a 1080 px screen.
    setCustomWidth((int) (ScreenUtils.getScreenWidth(context) * 0.8));
    // Without a title, the body text switches to the primary text colour and the title view is
    // hidden.
    if (TextUtils.isEmpty(titleStr)) ((TextView)findViewById(R.id.dialog_content)).setTextColor(ContextCompat.getColor(context,R.color.text_primary));

    findViewById(R.id.dialog_title).setVisibility(TextUtils.isEmpty(titleStr)?View.GONE: View.VISIBLE);
    contentView = findViewById(R.id.dialog_content);


    SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder("感谢您下载"+context.getString(R.string.app_name)+"!");
    builder.append("\n");
    builder.append("我们非常重视您的隐私和个人信息保护。");
    builder.append("\n");
    builder.append("为了向您提供我们的产品与服务，我们需要您提供必须地个人信息。");
    builder.append("\n");
    builder.append("为了更好地保障您的个人权益，请您认真阅读");
    builder.append("《"+context.getString(R.string.app_name)+"隐私政策》");
    // The link colour and click handler are set right after the privacy policy name they belong
    // to. The connector and closing sentence that follow are set back to the primary colour.
    builder.setForegroundColor(ContextCompat.getColor(context,R.color.promotion_order_selected));
    builder.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The list is read only at tap time. Entry 1 supplies the privacy policy page and entry 0
        // the user agreement, so the list must hold at least two items by then.
        WebActivity.start(context,list.get(1).getTitle(),list.get(1).getUrl());
      }
    },false);
    builder.append("和");
    builder.setForegroundColor(ContextCompat.getColor(context,R.color.text_primary));
    builder.append("《"+context.getString(R.string.app_name)+"用户协议》");
    builder.setForegroundColor(ContextCompat.getColor(context,R.color.promotion_order_selected));
    builder.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        WebActivity.start(context,list.get(0).getTitle(),list.get(0).getUrl());
      }
    },false);
    builder.append("的全部内容.我们将严格按照《"+context.getString(R.string.app_name)+"隐私政策》和《"+context.getString(R.string.app_name)+"用户协议》为你提供服务，并以专业的技术为你的信息安全保驾护航。");
    builder.setForegroundColor(ContextCompat.getColor(context,R.color.text_primary));
    builder.into(contentView);

    // Empty or null labels keep whatever text the layout gives the buttons.
    if (!TextUtils.isEmpty(confirm)) setText(R.id.dialog_confirm_button, confirm);
    if (!TextUtils.isEmpty(cancel)) setText(R.id.dialog_cancel_button, cancel);
  }

  @Override
  public BaseDialog setConfirmClickListener(OnSweetClickListener listener) {
    setClickListener(R.id.dialog_confirm_button, listener);
    return this;
  }

  @Override
  public BaseDialog setCancelClickListener(OnSweetClickListener listener) {
    setClickListener(R.id.dialog_cancel_button, listener);
    return this;
  }

  @Override
  public BaseDialog setConfirmText(String text) {
    setText(R.id.dialog_confirm_button,text);
    return this;
  }

  @Override
  public BaseDialog setCancelText(String text) {
    setText(R.id.dialog_cancel_button,text);
    return this;
  }
}
