package com.zalterix.rental.operator.module.data.bean;

/**
 * 身份证识别结果
 */
public class OcrIdCardBean {
}
