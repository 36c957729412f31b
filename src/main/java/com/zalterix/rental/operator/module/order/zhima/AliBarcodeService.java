package com.zalterix.rental.operator.module.order.zhima;

import com.zalterix.rental.operator.module.data.bean.AliBarcodeBean;

import k.a.i_2;

/**
 * 芝麻信息查询 业务
 */
public interface AliBarcodeService {
    /**
     * Supplies the code to show for one order.
     */
    i_2<AliBarcodeBean> fetchBarcode(String orderId);
    /**
     * 检查免押结果
     */
    i_2<String> checkALiResult(String orderId);
}
