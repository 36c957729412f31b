/*
 * Supplies, as an Observable, the string encoded in the poster's QR code.
 */
package com.zalterix.rental.operator.module.extension.post;

public interface PostPromotionModel {
    io.reactivex.Observable<String> getPromoteBarcode();
}
