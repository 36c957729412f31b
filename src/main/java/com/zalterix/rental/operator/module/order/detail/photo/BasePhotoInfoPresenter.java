package com.zalterix.rental.operator.module.order.detail.photo;

import com.torvato.rxextention.mvp.RxBasePresenter;

/**
 * @Describe 用车检查 Presenter 基类
 */
public abstract class BasePhotoInfoPresenter extends RxBasePresenter<PhotoInfoView, PhotoInfoModel> {
}
