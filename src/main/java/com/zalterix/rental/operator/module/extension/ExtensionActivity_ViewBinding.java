/*
 * Binds the views of ExtensionActivity from a root view and sends clicks on five of them to
 * onViewClicked. The constructor looks up each view by id and assigns it to the activity's field.
 * For the clickable views it also keeps its own reference and attaches a debounced listener.
 * unbind undoes this: it clears the activity's fields and then detaches the listeners using the
 * references it kept.
 */
package com.zalterix.rental.operator.module.extension;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ExtensionActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which marks the binding as cleared.
	 */
	private ExtensionActivity target;

	/**
	 * These references let unbind remove listeners after the activity's own fields have already
	 * been nulled.
	 */
	private View llPostView;
	private View llBarcodeView;
	private View llLinkView;
	private View tvExtendsUserView;
	private View tvExtendsOrderView;

	public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
		this.target = target;

		View view;
		// The lookup throws an exception naming the field if the id is missing or the view has a
		// different type.
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
		target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
		target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
		target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
		// A view that is both a field and a click target is found once, and that same instance is
		// cast, stored and given the listener.
		view = Utils.findRequiredView(source, R.id.ll_post, "field 'mLlPost' and method 'onViewClicked'");
		target.mLlPost = Utils.castView(view, R.id.ll_post, "field 'mLlPost'", LinearLayout.class);
		llPostView = view;
		// The debouncing listener ignores a rapid second tap, so a double tap opens one screen
		// rather than two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'mTvBarcode'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_barcode, "field 'mLlBarcode' and method 'onViewClicked'");
		target.mLlBarcode = Utils.castView(view, R.id.ll_barcode, "field 'mLlBarcode'", LinearLayout.class);
		llBarcodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_link, "field 'mLlLink' and method 'onViewClicked'");
		target.mLlLink = Utils.castView(view, R.id.ll_link, "field 'mLlLink'", LinearLayout.class);
		llLinkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// This layout is bound as a field only and gets no click listener.
		target.mLlExtends = Utils.findRequiredViewAsType(source, R.id.ll_extends, "field 'mLlExtends'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_extends_user, "field 'mTvExtendsUser' and method 'onViewClicked'");
		target.mTvExtendsUser = Utils.castView(view, R.id.tv_extends_user, "field 'mTvExtendsUser'", TextView.class);
		tvExtendsUserView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_extends_order, "field 'mTvExtendsOrder' and method 'onViewClicked'");
		target.mTvExtendsOrder = Utils.castView(view, R.id.tv_extends_order, "field 'mTvExtendsOrder'", TextView.class);
		tvExtendsOrderView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ExtensionActivity target = this.target;
		// A second call to unbind fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so that any later unbind call hits the check above.
		this.target = null;

		target.mTitle = null;
		target.mTvStoreName = null;
		target.mTvUsername = null;
		target.mTvPost = null;
		target.mLlPost = null;
		target.mTvBarcode = null;
		target.mLlBarcode = null;
		target.mTvLink = null;
		target.mLlLink = null;
		target.mLlExtends = null;
		target.mTvExtendsUser = null;
		target.mTvExtendsOrder = null;

		// Removing the listeners drops the anonymous listeners' hold on the activity.
		llPostView.setOnClickListener(null);
		llPostView = null;
		llBarcodeView.setOnClickListener(null);
		llBarcodeView = null;
		llLinkView.setOnClickListener(null);
		llLinkView = null;
		tvExtendsUserView.setOnClickListener(null);
		tvExtendsUserView = null;
		tvExtendsOrderView.setOnClickListener(null);
		tvExtendsOrderView = null;
	}
}
