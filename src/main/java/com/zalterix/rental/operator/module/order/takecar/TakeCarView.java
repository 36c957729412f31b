/*
 * Callbacks the car pick-up presenter uses to hand results to the screen: brand data either to
 * preselect a model or to fill the brand popup, and the car list for the chosen model.
 */
package com.zalterix.rental.operator.module.order.takecar;

import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarModelBean;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

/**
 * 取车选车界面 V
 */
public interface TakeCarView extends BaseView {

    void restoreBrandModel(List<BrandModelBean> list);

    void showBrandPopup(List<BrandModelBean> list);

    void showCarModels(List<CarModelBean> list);
}
