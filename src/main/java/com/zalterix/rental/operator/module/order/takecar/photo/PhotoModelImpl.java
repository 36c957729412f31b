/*
 * Implements PhotoApi by passing each call to a repository singleton: image uploads go to
 * CommonRepository, and both order confirmations go to OrderRepository with the params unchanged.
 */
package com.zalterix.rental.operator.module.order.takecar.photo;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.data.order.OrderRepository;
import com.torvato.net.RequestParams;
import com.torvato.net.RetrofitUtil;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class PhotoModelImpl implements PhotoApi {

    @Override
    public Observable<String> uploadImage(File file) {
        // The file is wrapped as a multipart part under the form field name "file".
        MultipartBody.Part avatar = RetrofitUtil.getRequestPart("file", file);
        return CommonRepository.getInstance().uploadImage(avatar);
    }

    @Override
    public Observable<String> confirmTakeCar(RequestParams params) {
        return OrderRepository.getInstance().confirmTakeCar(params);
    }

    @Override
    public Observable<String> confirmReturnCar(RequestParams params) {
        return OrderRepository.getInstance().confirmReturnCar(params);
    }
}
