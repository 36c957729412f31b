/*
 * Fixes the presenter's view type to RemarkView and its model type to PhotoApi.
 */
package com.zalterix.rental.operator.module.order.takecar.photo;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class BasePhotoPresenter extends BasePresenter<RemarkView, PhotoApi> {

}
