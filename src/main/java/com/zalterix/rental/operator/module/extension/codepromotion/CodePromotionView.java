package com.zalterix.rental.operator.module.extension.codepromotion;

import com.torvato.rxextention.mvp.IBaseView;

/**
 * View side of the code screen; showCode receives the fetched code.
 */
public interface CodePromotionView extends IBaseView {
    void showCode(String code);
}
