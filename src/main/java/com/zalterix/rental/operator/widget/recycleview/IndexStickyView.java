/*
 * A RelativeLayout that stacks a three-column grid RecyclerView, a letter SideBar at the end edge,
 * a header that sticks to the top, and a centered letter overlay. Dragging on the side bar shows
 * the letter in the overlay and scrolls the grid to the first row of that index. Scrolling the
 * grid moves the side bar selection to match and rebinds the sticky header, and the header is
 * pushed upward as the next index row reaches it. setAdapter must come before setHeaderAdapter,
 * and it also registers the view with IndexDataObservable so that new index lists reach the side
 * bar through update.
 */
package com.zalterix.rental.operator.widget.recycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.R;
import com.torvato.utils.ItemDividerDecoration;
import com.torvato.utils.ScreenUtils;

import cn.ittiger.indexlist.IndexDataObservable;
import cn.ittiger.indexlist.entity.IndexStickyEntity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * des: 字母导航栏，带有滚动后可吸附在顶部显示索引的列表视图
 */
public class IndexStickyView extends RelativeLayout implements SideBar.OnSideBarTouchListener, Observer {

  private RecyclerView recyclerView;

  private IndexStickyViewAdapter adapter;

  private GridLayoutManager layoutManager;

  private SideBar sideBar;

  private TextView overlayView;

  private int sideBarWidth;

  /**
   * The index name the sticky header currently shows; null means it shows none, which forces a
   * rebind the next time a name appears.
   */
  private String currentIndex;

  /** 吸附头显示 */
  private RecyclerView.ViewHolder stickyHolder;

  /**
   * Kept so a new touch can remove the pending hide before it runs.
   */
  private Runnable pendingHide;

  public IndexStickyView(Context context) {
    this(context, null);
  }

  public IndexStickyView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IndexStickyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // The order of these calls fixes the child order: list at 0, side bar at 1, overlay at 2.
    // initStickyHeader depends on that order.
    initRecyclerView(context);
    initSideBar(context, attrs);
    initOverlay(context);
  }

  private void initSideBar(Context context, AttributeSet attrs) {
    // 默认24dp
    int defaultSideBarWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

    sideBar = new SideBar(context);
    sideBar.setOnSideBarTouchListener(this);

    sideBarWidth = defaultSideBarWidth;
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexStickyView);
      sideBar.initAttrs(typedArray);
      // Without the attribute, or when no attrs are passed, the width falls back to 24dp.
      sideBarWidth = typedArray.getDimensionPixelSize(R.styleable.IndexStickyView_sideBarWidth, defaultSideBarWidth);

      typedArray.recycle();
    }

    LayoutParams layoutParams = new LayoutParams(sideBarWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    addView(sideBar, layoutParams);
  }

  private void initRecyclerView(Context context) {
    // A span count of 3 puts three cells in each row by default; setGridLayoutManager can replace
    // it.
    layoutManager = new GridLayoutManager(context, 3);

    recyclerView = new RecyclerView(context);
    recyclerView.setVerticalScrollBarEnabled(false);
    recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addOnScrollListener(new ScrollListener());
    recyclerView.addItemDecoration(new ItemDividerDecoration(ScreenUtils.dp2px(getContext(), 14),
        ContextCompat.getColor(getContext(), R.color.white)));

    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    addView(recyclerView, layoutParams);
  }

  public GridLayoutManager getGridLayoutManager() {
    return layoutManager;
  }

  /**
   * Replaces the manager on the field and on the RecyclerView, so touch and scroll handling here
   * use the manager that lays out the list.
   */
  public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
    this.layoutManager = gridLayoutManager;
    recyclerView.setLayoutManager(gridLayoutManager);
  }

  private void initOverlay(Context context) {
    // 默认字体大小
    int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f,
        getResources().getDisplayMetrics());
    // 索引遮罩尺寸
    int overlaySize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75,
        getResources().getDisplayMetrics());

    //悬浮字体
    overlayView = new TextView(context);
    overlayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    overlayView.setTextColor(Color.WHITE);
    overlayView.setGravity(Gravity.CENTER);
    overlayView.setBackgroundResource(R.drawable.indexstickyview_center_overlay_bg);
    overlayView.setVisibility(GONE);
    LayoutParams layoutParams = new LayoutParams(overlaySize, overlaySize);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    addView(overlayView, layoutParams);
  }

  private void updateStickyHeader(String indexName, int position) {
    // A null name hides the header and clears currentIndex.
    if (indexName == null) {
      if (stickyHolder.itemView.getVisibility() != GONE) {
        stickyHolder.itemView.setVisibility(GONE);
      }
      currentIndex = indexName;
      return;
    }
    if (stickyHolder.itemView.getVisibility() != VISIBLE) {
      stickyHolder.itemView.setVisibility(VISIBLE);
    }

    // 同一个不更新
    if (indexName.equals(currentIndex)) {
      return;
    }

    currentIndex = indexName;
    adapter.onBindIndexViewHolder(stickyHolder, position, indexName);
  }

  /**
   * 侧边栏触摸事件
   */
  @Override
  public void onTouchingIndex(View view, MotionEvent event, int touchPosition) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        // Every down or move refreshes the overlay, even when the touch stays on the already
        // selected letter.
        String indexName = sideBar.getIndexValue(touchPosition);
        showOverlay(indexName);

        // The list scrolls only when the touched letter differs from the side bar's selection; the
        // scroll listener then moves the selection to match.
        if (touchPosition != sideBar.getSelectedPosition()) {
          // Index 0 scrolls to the very top instead of looking up an index position, so any rows
          // placed before the first index row stay reachable.
          if (touchPosition == 0) {
            // 置顶
            layoutManager.scrollToPosition(0);
          } else {
            // An offset of 0 puts the first row of that index at the top edge of the list.
            layoutManager.scrollToPositionWithOffset(getRecyclerPosition(touchPosition), 0);
          }
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        hideOverlay();
        break;
    }
  }

  /**
   * 根据侧边栏触摸位置获取列表位置
   */
  private int getRecyclerPosition(int sideBarTouchPosition) {
    String indexName = sideBar.getIndexValue(sideBarTouchPosition);
    // The adapter maps the index value to the list position of its first row.
    return adapter.getIndexValuePosition(indexName);
  }

  /**
   * 初始化设置适配器
   */
  public void setAdapter(IndexStickyViewAdapter adapter) {
    this.adapter = adapter;
    // The sticky header is created only on the first call; later adapters reuse the holder built
    // by the first one.
    initStickyHeader();
    sideBar.setIndexValueList(adapter.getIndexValueList());
    recyclerView.setAdapter(adapter);
    // 初始化索引工具
    IndexDataObservable.getInstance().clearObservers();
    IndexDataObservable.getInstance().register(this);
  }

  public void setHeaderAdapter(IndexGroupAdapter headerAdapter) {
    // The header group is added through the main adapter, so it must already be set.
    if (adapter == null) {
      throw new NullPointerException("IndexStickyViewAdapter is null, please set IndexStickyViewAdapter first");
    }

    adapter.addHeaderAdapter(headerAdapter);
  }

  /**
   * 头部信息，根据对应索引项吸附在顶部
   */
  private void initStickyHeader() {
    if (stickyHolder == null) {
      // Built by the adapter's own index ViewHolder, so the sticky header looks exactly like an
      // index row in the list.
      stickyHolder = adapter.onCreateIndexViewHolder(recyclerView);

      // INVISIBLE rather than GONE keeps the header's measured height, which the push-up check in
      // onScrolled reads.
      stickyHolder.itemView.setVisibility(INVISIBLE);

      LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      for (int i = 0; i < getChildCount(); i++) {
        // Inserting at the side bar's index places the header above the list but below the side
        // bar and overlay. With children [list, bar, overlay], the header goes in at 1.
        if (getChildAt(i) == sideBar) {
          addView(stickyHolder.itemView, i, layoutParams);
          break;
        }
      }
    }
  }

  /**
   * 显示字母提示
   */
  private void showOverlay(String indexName) {
    removeCallbacks(pendingHide);
    if (overlayView.getVisibility() != VISIBLE) {
      overlayView.setVisibility(VISIBLE);
    }
    // setText runs only when the letter changes, which keeps a steady drag from resetting the text
    // on every move event.
    if (!overlayView.getText().equals(indexName)) {
      overlayView.setText(indexName);
    }
  }

  /**
   * 隐藏字母提示
   */
  private void hideOverlay() {
    if (overlayView.getVisibility() != GONE) {
      // The 100 ms delay keeps the last letter visible briefly after lifting. A new touch within
      // that window cancels the pending hide.
      postDelayed(pendingHide = new Runnable() {
        @Override
        public void run() {
          overlayView.setVisibility(GONE);
        }
      }, 100);
    }
  }

  class ScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
      // Leaves early when nothing is visible (position -1) or when the position lies outside the
      // adapter, for example right after the data shrinks.
      if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= adapter.getItemCount()) {
        return;
      }

      // 同步侧边索引栏的所在索引项
      IndexStickyEntity indexValueEntity = adapter.getItem(firstVisibleItemPosition);
      // The side bar follows the index value of the first visible row.
      sideBar.setSelectedPosition(sideBar.getIndexValuePosition(indexValueEntity.getIndexValue()));
      // A row without an index name, such as a group that has no header, takes the header off the
      // screen while it sits on top.
      if (TextUtils.isEmpty(indexValueEntity.getIndexName()) && stickyHolder.itemView.getVisibility() == VISIBLE) {
        currentIndex = null;
        stickyHolder.itemView.setVisibility(INVISIBLE);
      } else {
        updateStickyHeader(indexValueEntity.getIndexName(), firstVisibleItemPosition);
      }

      // 没有下一项则不处理
      if (firstVisibleItemPosition + 1 >= adapter.getItemCount()) {
        return;
      }

      IndexStickyEntity secondCacheIndexValueEntity = adapter
          .getItem(firstVisibleItemPosition + 1);
      // 2000000 为索引项类型
      if (secondCacheIndexValueEntity.getItemType() == IndexStickyEntity.TYPE_INDEX) {
        // 第二个列表项是索引项，则索引项需要吸附在顶部
        View secondVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition + 1);
        // The next index row overlaps the sticky header once its top is at or above the header's
        // height, so the header is moved up by the overlap. For example, with a header height of
        // 40 and the next row's top at 25, the translation is -15.
        if (secondVisibleItemView.getTop() <= stickyHolder.itemView.getHeight()) {
          // 索引项达到顶部时触发该条件进行顶部索引项的偏移
          if (currentIndex != null) {
            stickyHolder.itemView
                .setTranslationY(secondVisibleItemView.getTop() - stickyHolder.itemView.getHeight());
          }
        } else if (stickyHolder.itemView.getTranslationY() != 0) {
          stickyHolder.itemView.setTranslationY(0);
        }
      } else if (stickyHolder.itemView.getTranslationY() != 0) {
        // 第二个列表项不是索引项时重置吸附头偏移
        stickyHolder.itemView.setTranslationY(0);
      }
    }
  }

  @Override
  public void update(Observable o, Object arg) {
    if (arg == null) {
      return;
    }
    // The argument is taken to be the new list of index values for the side bar.
    List<String> indexValueList = (List<String>) arg;
    sideBar.setIndexValueList(indexValueList);
    // 重置自身的位置，确保与列表的索引位置保持同步
    layoutManager.scrollToPosition(0);
  }

  /**
   * 获取侧边栏的宽度
   */
  public int getSideBarWidth() {
    // Returns the measured width of the side bar rather than the configured sideBarWidth, so it is
    // 0 until layout has run.
    return sideBar.getWidth();
  }
}
