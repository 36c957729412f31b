/*
 * A full-screen dialog that shows one row of scroll wheels under two tabs, one for the pickup time
 * and one for the return time. The constructor sizes everything from WheelConfig, inflates the
 * layout through BaseDialog, wires the buttons and tabs in initViews, and then builds one
 * WheelView per column in initWheels. When a wheel settles, its position is written into
 * selectedPositions for that column and the listener's onColumnChanged is called with the dialog.
 * The listener can then refill other columns through setColumnData and update the tab labels
 * through setTimeText. Confirm hands over the positions array, while cancel and taps on the space
 * view dismiss the dialog and report onCancel.
 */
package com.zalterix.rental.operator.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.operator.R;
import com.torvato.utils.ScreenUtils;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerDialog extends BaseDialog {

  private final WheelConfig wheelConfig;

  private final WheelSelectListener listener;

  /**
   * One slot per column, with the same indexes as wheelViews; each slot stays 0 until its wheel
   * reports a selection.
   */
  private int[] selectedPositions;

  /**
   * Filled in column order by initWheels, so index i is the wheel for column i.
   */
  private List<WheelView> wheelViews;

  private TextView startTimeView, endTimeView;

  private View startLayout, endLayout, startLine, endLine;

  public WheelPickerDialog(Context context, WheelConfig wheelConfig, WheelSelectListener listener) {
    super(context, R.layout.dialog_selector_time_range);
    this.wheelConfig = wheelConfig;
    this.listener = listener;
    // The array must exist before initWheels attaches listeners that write into it.
    this.selectedPositions = new int[wheelConfig.getColumnCount()];

    // Views can only be looked up after super has inflated the layout. The wheels are built last,
    // so wheelViews is non-null once the constructor returns, which setColumnData depends on.
    initViews();
    initWheels();
  }

  public int[] getSelectedPositions() {
    // Returns the live field, so later wheel selections change the array a caller already holds.
    return selectedPositions;
  }

  public void setColumnData(int column, List<String> data, int defSelect) {
    // The column must be in 0..columnCount-1, so a three-column config accepts 0, 1 and 2; any
    // other value makes List.get throw.
    WheelView wheelView = wheelViews.get(column);
    wheelView.setData(data);
    wheelView.setSelectedItemPosition(defSelect);
  }

  public void setDialogTitle(String range) {
    setText(R.id.dialog_title, range);
  }

  public void setTimeText(String time) {
    // Writes into whichever label reports itself selected, so callers can push one formatted time
    // after each onColumnChanged without tracking the active tab.
    if (startTimeView.isSelected()) {
      setStartTimeText(time);
    } else {
      setEndTimeText(time);
    }
  }

  /** @return 是否选中取车时间 */
  public boolean isStartSelected() {
    return startTimeView.isSelected();
  }

  public void setStartTimeText(String time) {
    // The fixed prefix reads "pickup time", and the value goes on the second line of the same
    // TextView.
    startTimeView.setText(String.format("取车时间\n%s", time));
  }

  public void setEndTimeText(String time) {
    endTimeView.setText(String.format("还车时间\n%s", time));
  }

  /**
   * Sets the tabs from code with the same layout-selected and line-color changes a tap makes, but
   * it does not call onTypeSelected.
   */
  public void setStartSelected(boolean value) {
    if (value) {
      startLayout.setSelected(true);
      endLayout.setSelected(false);
      startLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
      endLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.text_aid_primary));
    } else {
      startLayout.setSelected(false);
      endLayout.setSelected(true);
      startLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.text_aid_primary));
      endLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
    }
  }

  private void initViews() {
    cancelable(true);
    canceledOnTouchOutside(true);
    setInAnimation(R.anim.dialog_selecter_in);
    setOutAnimation(R.anim.dialog_selecter_out);
    // Full screen width, and screen height minus the status bar, so the dialog covers the area
    // below the status bar.
    setCustomWidth(ScreenUtils.getScreenWidth(getContext()));
    setCustomHeight(ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.getStatusBarHeight(getContext()));

    setText(R.id.dialog_title, wheelConfig.getTitle());

    startTimeView = findViewById(R.id.tv_start_time);
    endTimeView = findViewById(R.id.tv_end_time);

    startLayout = findViewById(R.id.ll_start);
    endLayout = findViewById(R.id.ll_end);
    startLine = findViewById(R.id.line_start);
    endLine = findViewById(R.id.line_end);

    // The dialog opens with the pickup tab highlighted.
    startLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
    endLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.text_aid_minor));
    startLayout.setSelected(true);
    endLayout.setSelected(false);

    setClickListener(
        R.id.dialog_cancel_button,
        dialog -> {
          dialog.dismissDialog();
          if (listener != null) {
            listener.onCancel();
          }
        });

    setClickListener(
        R.id.dialog_confirm_button,
        dialog -> {
          // Confirm leaves the dialog open, and the listener decides whether to dismiss it.
          if (listener != null) {
            listener.onConfirm(selectedPositions);
          }
        });

    // A tap on the space area behaves exactly like the cancel button.
    setClickListener(
        R.id.space,
        dialog -> {
          dialog.dismissDialog();
          if (listener != null) {
            listener.onCancel();
          }
        });

    startLayout.setOnClickListener(
        v -> {
          // Tab taps call the listener without a null check, so a non-null listener is required
          // once the tabs are used. Type 1 means pickup and type 2 means return.
          listener.onTypeSelected(1);
          startLayout.setSelected(true);
          endLayout.setSelected(false);
          startLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
          endLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.text_aid_minor));
        });

    endLayout.setOnClickListener(
        v -> {
          listener.onTypeSelected(2);
          startLayout.setSelected(false);
          endLayout.setSelected(true);
          startLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.text_aid_minor));
          endLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
        });
  }

  private void initWheels() {
    LinearLayout container = (LinearLayout) getView(R.id.wheel_container);
    wheelViews = new ArrayList<>();
    for (int i = 0; i < wheelConfig.getColumnCount(); i++) {
      WheelView wheelView = new WheelView(getContext());
      // Width 0 with a weight makes the columns share the container width by weight. For example,
      // weights {2,1,1} give the first column half the width and the others a quarter each. The
      // weights array must have at least columnCount entries.
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, wheelConfig.getWeights()[i]);
      wheelView.setLayoutParams(lp);
      wheelView.setCyclic(false);
      wheelView.setShowDivider(true);
      wheelView.setTextSize(16, true);
      wheelView.setLineSpacing(14, true);
      wheelView.setDividerColorRes(R.color.line);
      wheelView.setDividerHeight(getContext().getResources().getDimension(R.dimen.dim_line), false);
      wheelView.setNormalItemTextColorRes(R.color.dialog_item_text_color);
      wheelView.setSelectedItemTextColorRes(R.color.dialog_item_sel_text_color);
      wheelView.setCurved(false);
      wheelView.setCurvedRefractRatio(0.99f);
      container.addView(wheelView);
      wheelViews.add(wheelView);
      // A final copy lets each anonymous listener capture its own column index.
      final int currentColumn = i;
      wheelView.setOnWheelChangedListener(
          new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {}

            @Override
            public void onWheelScrollStateChanged(int state) {}

            @Override
            public void onWheelSelected(int position) {
              // Only this callback is used; the other three are empty, so intermediate scroll
              // positions never reach selectedPositions.
              selectedPositions[currentColumn] = position;
              listener.onColumnChanged(currentColumn, position, WheelPickerDialog.this);
            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {}
          });
    }
  }

  /**
   * Callbacks from the dialog. onColumnChanged passes the dialog itself so the handler can call
   * setColumnData or setTimeText on it.
   */
  public interface WheelSelectListener {

    /** 确认选择回调 */
    void onConfirm(int[] positions);

    /** 滚轮改变回调 */
    void onColumnChanged(int column, int position, WheelPickerDialog dialog);

    /**
     * 选择类型
     *
     * @param type 1 开始 2 结束
     */
    void onTypeSelected(int type);

    /**
     * Called after the dialog has been dismissed by the cancel button or by the space area.
     */
    void onCancel();
  }

  /** 滚轮配置 */
  public static class WheelConfig {
    /**
     * Fixes the column count, title and per-column weights before the dialog is built.
     */
    private final int columnCount;

    private final String title;

    private int[] weights;

    /**
     * Private, so instances come only from WheelConfigBuilder.build.
     */
    private WheelConfig(int columnCount, String title, int[] weights) {
      this.columnCount = columnCount;
      this.title = title;
      this.weights = weights;
    }

    public int getColumnCount() {
      return columnCount;
    }

    public String getTitle() {
      return title;
    }

    public int[] getWeights() {
      return weights;
    }

    public static class WheelConfigBuilder {

      private int columnCount;

      private String title;

      private int[] weights;

      public WheelConfigBuilder(int columnCount, String title) {
        this.columnCount = columnCount;
        this.title = title;
      }

      /**
       * With no weights given, every column gets weight 1. For example, columnCount 3 gives
       * {1,1,1}, which makes three equal columns.
       */
      public WheelConfig build() {
        if (weights == null) {
          weights = new int[columnCount];
          for (int i = 0; i < weights.length; i++) {
            weights[i] = 1;
          }
        }
        return new WheelConfig(columnCount, title, weights);
      }
    }
  }
}
