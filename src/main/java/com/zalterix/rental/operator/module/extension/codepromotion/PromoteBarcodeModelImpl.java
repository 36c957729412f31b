/*
 * Supplies the promotion code by delegating straight to the shared UserRepository instance, with
 * no caching or transformation in this class.
 */
package com.zalterix.rental.operator.module.extension.codepromotion;

import com.zalterix.rental.operator.common.data.user.UserRepository;

public class PromoteBarcodeModelImpl implements PromoteBarcodeModel {

    @Override
    public io.reactivex.Observable<String> getPromoteBarcode() {
        return UserRepository.getInstance().getPromoteBarcode();
    }
}
