/*
 * Attaches SplashActivity's ad image, skip label and root layout fields to their views, and routes
 * clicks on the ad and the skip label to onViewClicked. unbind undoes all of this.
 */
package com.zalterix.rental.operator.module.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class SplashActivity_ViewBinding implements Unbinder {
	private SplashActivity target;
	private View adView;
	private View skipView;

	public SplashActivity_ViewBinding(SplashActivity target, View source) {
		this.target = target;

		View view;
        // The view is looked up once so that it can both fill the field and take a click listener;
        // the description string is what the failure message reports.
        view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onViewClicked'");
        target.mIvAd = Utils.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
        // This reference is kept so that unbind can detach the listener after the target's fields
        // are cleared.
        adView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before passing a click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onViewClicked'");
        target.mTvJump = Utils.castView(view, R.id.tv_jump, "field 'mTvJump'", TextView.class);
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlroot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlroot'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		SplashActivity target = this.target;
		// Calling unbind twice throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvAd = null;
		target.mTvJump = null;
		target.mLlroot = null;

		// The listeners are removed so that the views stop holding the target through the
		// anonymous listeners that capture it.
		adView.setOnClickListener(null);
		adView = null;
		skipView.setOnClickListener(null);
		skipView = null;
	}
}
