/*
 * Sends the deduction screen's requests through shared repository singletons. The only step it
 * adds is wrapping each upload file as a multipart part.
 */
package com.zalterix.rental.operator.module.order.deposit.apply;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.CanDeductDepositBean;
import com.torvato.net.RequestParams;
import com.torvato.net.RetrofitUtil;

import java.io.File;

import okhttp3.MultipartBody;

public class DeductRemoteDataSource implements DeductDataSource {

    @Override
    public io.reactivex.Observable<String> uploadImage(File file) {
        // The part is named "file", and the presenter uses the returned string as the image URL.
        MultipartBody.Part avatar = RetrofitUtil.getRequestPart("file", file);
        return CommonRepository.getInstance().uploadImage(avatar);
    }

    @Override
    public io.reactivex.Observable<String> deductCarDeposit(RequestParams params) {
        // The presenter calls this for either deposit type, with depositType carried in params.
        return OrderRepository.getInstance().deductCarDeposit(params);
    }

    @Override
    public io.reactivex.Observable<CanDeductDepositBean> getCanDeductDeposit(RequestParams params) {
        return OrderRepository.getInstance().getCanDeductDeposit(params);
    }

}
