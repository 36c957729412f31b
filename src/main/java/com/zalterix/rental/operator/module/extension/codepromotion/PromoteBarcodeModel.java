/*
 * Model contract that emits the promotion code as a stream of strings.
 */
package com.zalterix.rental.operator.module.extension.codepromotion;

public interface PromoteBarcodeModel {
    io.reactivex.Observable<String> getPromoteBarcode();
}
