package com.zalterix.rental.operator.api;

import com.zalterix.rental.operator.module.data.bean.OcrIdCardBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Paths start with "member" and have no version prefix. The OCR and licence calls send multipart
 * parts built as MultipartBody.Part.
 */
public interface IdCardApi {

    /**
     * ocr识别
     */
    @Multipart
    @POST("member/token/auth/ocridcard")
    Observable<OcrIdCardBean> ocrIdCard(@Part MultipartBody.Part image);


    /**
     * 提交身份证
     */
    @POST("member/token/auth/idcard")
    Observable<Object> submitAuthenData(@QueryMap HashMap<String, String> request);

    /**
     * 更新驾驶证信息
     */
    @Multipart
    @POST("member/token/auth/driverUserLicense")
    Observable<Object> driverUserLicense(@Part MultipartBody.Part licenseDTO,
                                  @Part MultipartBody.Part driverUserLicenseDTO);

    /**
     * 获取用户信息
     */
    @GET("member/token/user/info/detail")
    Observable<UserBean> getUserInfo();
}
