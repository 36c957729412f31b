// Stand-in for the IndexStickyView library (cn.ittiger.indexlist, not served): item long-press callback.
package cn.ittiger.indexlist.listener;

import android.view.View;

public interface OnItemLongClickListener<T> {

    boolean onItemLongClick(View childView, int position, T item);
}
