package com.zalterix.rental.operator.module.extension.codepromotion;

/**
 * Source of the promotion code string that the screen turns into an image.
 */
public interface PromoteBarcodeModel {
    k.a.i_2<String> getPromoteBarcode();
}
