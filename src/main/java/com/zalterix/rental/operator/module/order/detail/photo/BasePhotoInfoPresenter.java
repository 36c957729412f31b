package com.zalterix.rental.operator.module.order.detail.photo;

import com.torvato.rxextention.mvp.BasePresenter;

/**
 * @Describe 用车检查 Presenter 基类
 */
public abstract class BasePhotoInfoPresenter extends BasePresenter<PhotoInfoView, PhotoInfoModel> {
}
