/*
 * Binds the barcode presenter's generic base to AliBarcodeView and AliBarcodeService.
 */
package com.zalterix.rental.operator.module.order.zhima;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class AliBarcodeBasePresenter extends BasePresenter<AliBarcodeView, AliBarcodeService> {
}
