/*
 * Binds ProtocolActivity's title bar and list fields to the views with matching ids under the
 * given root view, and clears those fields again on unbind.
 */
package com.zalterix.rental.operator.module.setting.protocol;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProtocolActivity_ViewBinding implements Unbinder {
	private ProtocolActivity target;

	public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
		this.target = target;

		// Throws an exception naming the field if the layout lacks this id or the view has another
		// type, so a layout mismatch shows up at bind time.
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTitleBar.class);
		target.mRvProtocol = Utils.findRequiredViewAsType(source, R.id.rv_protocol, "field 'mRvProtocol'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ProtocolActivity target = this.target;
		// A second unbind call throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.mRvProtocol = null;
	}
}
