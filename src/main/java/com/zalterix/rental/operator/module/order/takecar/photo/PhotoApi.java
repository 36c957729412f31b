package com.zalterix.rental.operator.module.order.takecar.photo;

import com.torvato.net.RequestParams;

import java.io.File;

/**
 * 拍照api
 *
 */

public interface PhotoApi {

    //上传照片
    k.a.i_2<String> uploadImage(File file);

    //确认还车
    k.a.i_2<String> confirmReturnCar(RequestParams params);

    //确认取车
    k.a.i_2<String> confirmTakeCar(RequestParams params);
}
