package com.zalterix.rental.operator.module.order.takecar.photo;

import com.torvato.net.RequestParams;

import java.io.File;

/**
 * 拍照api
 *
 */

public interface PhotoApi {

    //上传照片
    io.reactivex.Observable<String> uploadImage(File file);

    //确认还车
    io.reactivex.Observable<String> confirmReturnCar(RequestParams params);

    //确认取车
    io.reactivex.Observable<String> confirmTakeCar(RequestParams params);
}
