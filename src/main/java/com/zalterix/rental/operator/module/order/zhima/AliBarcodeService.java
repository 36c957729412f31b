/*
 * Defines the two order-scoped requests the barcode presenter needs: fetching the barcode data and
 * checking whether authorization has completed.
 */
package com.zalterix.rental.operator.module.order.zhima;

import com.zalterix.rental.operator.module.data.bean.AliBarcodeBean;

import io.reactivex.Observable;

/**
 * 芝麻信息查询 业务
 */
public interface AliBarcodeService {
    Observable<AliBarcodeBean> fetchBarcode(String orderId);
    /**
     * 检查免押结果
     */
    Observable<String> checkAliResult(String orderId);
}
