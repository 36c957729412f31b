/*
 * Implements AliBarcodeService by delegating to the OrderRepository singleton. The barcode fetch
 * wraps the order id in RequestParams under the "orderId" key, while the result check passes the
 * bare id string.
 */
package com.zalterix.rental.operator.module.order.zhima;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.AliBarcodeBean;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

/**
 * 芝麻信息查询业务实现类
 */
public class AliBarcodeServiceImpl implements AliBarcodeService {

    @Override
    public Observable<AliBarcodeBean> fetchBarcode(String orderId) {
        return OrderRepository.getInstance().getAliBarcode(
                new RequestParams.Builder()
                        .putParam("orderId", orderId)
                        .build()
        );
    }

    @Override
    public Observable<String> checkAliResult(String orderId) {
        // The string emitted here only signals success to the presenter, which does not read its
        // content.
        return OrderRepository.getInstance().checkAliResult(orderId);
    }
}
