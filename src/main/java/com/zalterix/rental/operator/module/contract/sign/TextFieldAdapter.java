/*
 * Shows each template field as a label with an editable value and reports the user's edits through
 * TextListener. A text watcher is attached only while the edit box has focus, and it checks focus
 * again before reporting.
 */
package com.zalterix.rental.operator.module.contract.sign;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.FileFiledInfo;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TextFieldAdapter extends BaseQuickAdapter<FileFiledInfo, BaseViewHolder> {
  /**
   * Must be set before the user types, because afterTextChanged calls it without a null check.
   */
  TextListener listener;

  interface TextListener {
    void onFieldTextChanged(int pos, String text);
  }
  public void setTextListener(TextListener listener){
    this.listener = listener;
  }

  public TextFieldAdapter() {
    super(R.layout.item_text_filed);
  }

  @Override protected void convert(BaseViewHolder helper, FileFiledInfo item) {
    // Binding writes the stored value into the box, so a recycled row shows its own field's text
    // rather than text left from an earlier row.
    helper.setText(R.id.tv_item, StringUtils.nullToEmpty(item.getKey())).setText(R.id.et_value, StringUtils.nullToEmpty(item.getValue()));
    TextView editText = helper.getView(R.id.et_value);
    final TextWatcher textWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // Text set by the binding above fires no callback, because the box has no focus then.
        if (editText.hasFocus()) {
          // The current adapter position matches the index into getData, which onFieldTextChanged
          // uses to find the field.
          listener.onFieldTextChanged(helper.getAdapterPosition(),
              editText.getText().toString());
        }
      }
    };
    // 仅在获得焦点时监听输入，避免复用时误回调
    editText.setOnFocusChangeListener((v, hasFocus) -> {
      // setOnFocusChangeListener replaces the listener from any earlier bind of this recycled
      // view, so focus changes add or remove the watcher from the latest bind.
      if (hasFocus) {
        editText.addTextChangedListener(textWatcher);
      } else {
        editText.removeTextChangedListener(textWatcher);
      }
    });
  }
}
