/*
 * Vertical index bar that draws each index value in a fixed-height slot and reports the slot under
 * the finger. setIndexValueList replaces the values and triggers a new measure, since the height
 * is the slot height times the count plus padding at both ends. A touch is mapped to a clamped
 * slot, passed to the OnSideBarTouchListener and then marked selected, which redraws that value in
 * the selected color. initAttrs overrides the size and color defaults set in the constructor.
 */
package com.zalterix.rental.operator.widget.recycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.zalterix.rental.operator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边索引栏：竖排显示索引值，触摸时回调所在的索引位置
 */
public class SideBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexValueList = new ArrayList<>();
    private OnSideBarTouchListener listener;
    private int selectedPosition = -1;
    private int textColor = Color.DKGRAY;
    private int selectedTextColor = Color.BLUE;
    /**
     * Set as the background during a touch. On release or cancel the background becomes
     * transparent.
     */
    private int touchedBackgroundColor = Color.TRANSPARENT;
    private float itemHeight;
    private int padding;

    public SideBar(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // Defaults are 12sp text and 18dp slots until initAttrs overrides them.
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
    }

    /**
     * IndexStickyView 属性：触摸背景色、索引高度、上下留白、选中文字色、文字色、文字大小
     */
    public void initAttrs(TypedArray typedArray) {
        // Each attribute falls back to the current value, so an unset attribute keeps the
        // constructor default.
        touchedBackgroundColor = typedArray.getColor(R.styleable.IndexStickyView_sideBarBgColor, touchedBackgroundColor);
        itemHeight = typedArray.getDimension(R.styleable.IndexStickyView_sideBarItemHeight, itemHeight);
        padding = typedArray.getDimensionPixelSize(R.styleable.IndexStickyView_sideBarPadding, padding);
        selectedTextColor = typedArray.getColor(R.styleable.IndexStickyView_sideBarSelectedTextColor, selectedTextColor);
        textColor = typedArray.getColor(R.styleable.IndexStickyView_sideBarTextColor, textColor);
        paint.setTextSize(typedArray.getDimension(R.styleable.IndexStickyView_sideBarTextSize, paint.getTextSize()));
    }

    public void setOnSideBarTouchListener(OnSideBarTouchListener listener) {
        this.listener = listener;
    }

    public void setIndexValueList(List<String> indexValueList) {
        // The list is copied, so later edits to the caller's list do not reach the bar. The
        // selection is cleared because old positions may no longer match.
        this.indexValueList = indexValueList == null ? new ArrayList<>() : new ArrayList<>(indexValueList);
        selectedPosition = -1;
        requestLayout();
        invalidate();
    }

    public String getIndexValue(int position) {
        return position >= 0 && position < indexValueList.size() ? indexValueList.get(position) : null;
    }

    public int getIndexValuePosition(String indexValue) {
        return indexValueList.indexOf(indexValue);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 26 values with 36px slots and 10px padding measure 26×36+20 = 956px, which
        // resolveSize then fits to the parent's constraint.
        int height = (int) (itemHeight * indexValueList.size()) + padding * 2;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexValueList.size(); i++) {
            paint.setColor(i == selectedPosition ? selectedTextColor : textColor);
            // Centers each glyph in its slot: ascent is negative, so subtracting half of
            // ascent+descent moves the baseline below the slot center. With padding 10, slot 36,
            // i=2, ascent -20 and descent 5, the baseline is 10+72+18+7.5 = 107.5.
            float baseline = padding + itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexValueList.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no values, the touch is not consumed.
        if (indexValueList.isEmpty()) {
            return false;
        }
        // With y=100, padding 10 and slot 36, this gives slot 2. A touch above the first slot is
        // clamped to 0, and one below the last slot is clamped to the last index.
        int position = (int) ((event.getY() - padding) / itemHeight);
        position = Math.max(0, Math.min(indexValueList.size() - 1, position));
        int action = event.getAction();
        setBackgroundColor(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? Color.TRANSPARENT : touchedBackgroundColor);
        // The listener runs before setSelectedPosition, so getSelectedPosition inside the callback
        // still returns the previous slot.
        if (listener != null) {
            listener.onTouchingIndex(this, event, position);
        }
        setSelectedPosition(position);
        // Consuming every event keeps the later move and up events of the gesture coming to this
        // view.
        return true;
    }

    public interface OnSideBarTouchListener {
        void onTouchingIndex(View view, MotionEvent event, int touchPosition);
    }
}
