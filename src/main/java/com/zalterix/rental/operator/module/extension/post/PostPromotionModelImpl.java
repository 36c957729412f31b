/*
 * Gets the poster's code string by delegating to the shared UserRepository instance, adding no
 * logic of its own.
 */
package com.zalterix.rental.operator.module.extension.post;

import com.zalterix.rental.operator.common.data.user.UserRepository;

public class PostPromotionModelImpl implements PostPromotionModel {

    @Override
    public io.reactivex.Observable<String> getPromoteBarcode() {
        return UserRepository.getInstance().getPromoteBarcode();
    }
}
