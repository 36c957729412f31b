/*
 * Wires the search screen's views and its city click. The constructor looks up each required view
 * into the activity's fields and attaches a debounced click handler to the city label; unbind
 * later reverses all of it.
 */
package com.zalterix.rental.operator.module.car.store.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SearchStoreActivity_ViewBinding implements Unbinder {
  private SearchStoreActivity target;

  private View cityView;

  public SearchStoreActivity_ViewBinding(SearchStoreActivity target, View source) {
    this.target = target;

    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    // The city label is both a field and a click target, so the view is kept in cityView for
    // unbind to detach its listener.
    View view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    cityView = view;
    // Debounced, so a rapid second tap right after the first is ignored.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked();
          }
        });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_city_search, "field 'mEtSearch'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    SearchStoreActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mTvCity = null;
    target.mEtSearch = null;
    target.mTitle = null;

    cityView.setOnClickListener(null);
    cityView = null;
  }
}
