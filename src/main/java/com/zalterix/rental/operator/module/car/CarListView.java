/*
 * Callbacks the car-list presenter drives: besides the paged list of brand models inherited from
 * BaseListView, it shows brand filters and hands share data to WeChat or to image saving.
 */
package com.zalterix.rental.operator.module.car;

import com.zalterix.rental.client.baseList.BaseListView;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;

import java.util.List;

/**
 * 车型列表页面（运营首页）
 */
public interface CarListView extends BaseListView<CarBrandModelBean> {

    void showBrands(List<BrandModelBean> brands);

    void shareToWechat(MiniProgramShareBean share);

    void saveShareImage(MiniProgramShareBean share);
}
