/*
 * Fixes PostPromotionView and PostPromotionModel as the poster presenter's view and model types.
 */
package com.zalterix.rental.operator.module.extension.post;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class PostPromotionBasePresenter extends BasePresenter<PostPromotionView,PostPromotionModel> {

}
