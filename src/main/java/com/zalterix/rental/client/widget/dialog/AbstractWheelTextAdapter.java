package com.zalterix.rental.client.widget.dialog;

import android.content.Context;

/**
 * Base class of the wheel text adapters.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
	/**
	 * Constructor
	 *
	 * @param context        the current context
	 * @param itemResource   the resource ID for a layout file containing a TextView to use when instantiating items views
	 * @param itemTextResId  the resource ID for a text view in the item layout
	 */
	protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResId) {
		super();
	}

	/**
	 * Constructor
	 *
	 * @param context      the current context
	 * @param itemResource the resource ID for a layout file containing a TextView to use when instantiating items views
	 */
	protected AbstractWheelTextAdapter(Context context, int itemResource) {
		// Chains to the three-argument form with itemTextResId 0.
		this(context, itemResource, 0);
	}

	/**
	 * Constructor. Creates adapter with specified context
	 *
	 * @param context the current context
	 */
	protected AbstractWheelTextAdapter(Context context) {
		// Chains with itemResource -1, which then passes itemTextResId 0.
		this(context, -1);
	}
}
