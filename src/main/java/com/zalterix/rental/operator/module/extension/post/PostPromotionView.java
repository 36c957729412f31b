/*
 * Callback through which the presenter delivers the code string for the poster's QR image.
 */
package com.zalterix.rental.operator.module.extension.post;

import com.torvato.rxextention.mvp.BaseView;

public interface PostPromotionView extends BaseView {

    void showPoster(String code);
}
