package com.zalterix.rental.operator.module.order.detail.photo;

import com.zalterix.rental.operator.module.data.bean.CheckCarInfoData;

import io.reactivex.Observable;

/**
 * @Describe 用车检查数据层接口
 */
public interface PhotoInfoModel {

    /**
     * 车辆检查
     */
    Observable<CheckCarInfoData> fetchCheckCarInfo(String orderId);

}
