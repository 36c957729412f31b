/*
 * Network implementation of CarApi that forwards each call to a Retrofit CommonApi service for the
 * host constant.
 */
package com.zalterix.rental.operator.module.car;

import com.zalterix.rental.client.api.ApiConstants;
import com.zalterix.rental.operator.api.CommonApi;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBeanData;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.torvato.net.RequestParams;
import com.torvato.net.RetrofitUtil;

import java.util.List;

import io.reactivex.Observable;

public class CarApiImpl implements CarApi {

    /**
     * Built during field initialisation, so each new CarApiImpl gets its service from
     * RetrofitUtil, and all three methods share that one service.
     */
    private final CommonApi api = RetrofitUtil.get().getService(ApiConstants.URL.HOST, CommonApi.class);

    @Override
    public Observable<List<BrandModelBean>> getBrandModel() {
        return api.getBrandModel();
    }

    @Override
    public Observable<CarBrandModelBeanData> getCarList(RequestParams params) {
        return api.getCarList(params);
    }

    /**
     * 车型小程序码
     */
    @Override
    public Observable<MiniProgramShareBean> getMiniProgramShare(String brandModelId) {
        // Wraps the single id in a RequestParams under the key brandModelId, which is the only
        // field this request sends.
        RequestParams params = new RequestParams();
        params.putParam("brandModelId", brandModelId);
        return api.getShareQrCode(params);
    }
}
