/*
 * Fixes the code promotion presenter's types to CodePromotionView and PromoteBarcodeModel. It adds
 * no members.
 */
package com.zalterix.rental.operator.module.extension.codepromotion;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class CodePromotionBasePresenter extends BasePresenter<CodePromotionView, PromoteBarcodeModel> {
}
