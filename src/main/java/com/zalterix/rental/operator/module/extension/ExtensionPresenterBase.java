/*
 * Fixes BasePresenter's view and model types to ExtensionView and ExtensionModel and adds nothing
 * else.
 */
package com.zalterix.rental.operator.module.extension;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class ExtensionPresenterBase extends BasePresenter<ExtensionView, ExtensionModel> {


}
