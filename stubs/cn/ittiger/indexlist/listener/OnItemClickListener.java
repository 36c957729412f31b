// Stand-in for the IndexStickyView library (cn.ittiger.indexlist, not served): item tap callback.
package cn.ittiger.indexlist.listener;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(View childView, int position, T item);
}
