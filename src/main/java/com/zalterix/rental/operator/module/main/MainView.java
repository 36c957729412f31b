/*
 * Marker view for the main screen. It adds nothing to the base view, so the presenter uses only
 * base members such as getActivityContext.
 */
package com.zalterix.rental.operator.module.main;

import com.torvato.rxextention.mvp.BaseView;

public interface MainView extends BaseView {

}
