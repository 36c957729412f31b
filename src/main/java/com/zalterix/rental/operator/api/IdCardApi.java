package com.zalterix.rental.operator.api;

import com.zalterix.rental.operator.module.data.bean.OcrIdCardBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;

import java.util.HashMap;

import k.a.i_2;

import m.y;

import p.a0.e;
import p.a0.j_2;
import p.a0.m_2;
import p.a0.o_2;
import p.a0.s;

/**
 * Paths start with "member" and have no version prefix. The OCR and licence calls send multipart
 * parts built as y.c.
 */
public interface IdCardApi {

    /**
     * ocr识别
     */
    @j_2
    @m_2("member/token/auth/ocridcard")
    i_2<OcrIdCardBean> ocrIdCard(@o_2 y.c image);


    /**
     * 提交身份证
     */
    @m_2("member/token/auth/idcard")
    i_2<Object> submitAuthenData(@s HashMap<String, String> request);

    /**
     * 更新驾驶证信息
     */
    @j_2
    @m_2("member/token/auth/driverUserLicense")
    i_2<Object> driverUserLicense(@o_2 y.c licenseDTO,
                                  @o_2 y.c driverUserLicenseDTO);

    /**
     * 获取用户信息
     */
    @e("member/token/user/info/detail")
    i_2<UserBean> getUserInfo();
}
