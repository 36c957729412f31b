/*
 * Adds to BaseView the one callback the barcode presenter uses to deliver fetched barcode data.
 */
package com.zalterix.rental.operator.module.order.zhima;

import com.zalterix.rental.operator.module.data.bean.AliBarcodeBean;
import com.torvato.rxextention.mvp.BaseView;

/**
 * 押金
 */
public interface AliBarcodeView extends BaseView {
    void showBarcode(AliBarcodeBean entity);
}
