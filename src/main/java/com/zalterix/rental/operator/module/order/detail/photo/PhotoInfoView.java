package com.zalterix.rental.operator.module.order.detail.photo;

import com.zalterix.rental.operator.module.data.bean.CheckCarInfoData;
import com.torvato.rxextention.mvp.BaseView;

/**
 * @Describe 用车检查视图层
 */
public interface PhotoInfoView extends BaseView {

    /**
     * 显示车辆检查信息
     */
    void showCheckCarInfo(CheckCarInfoData entity);
}
