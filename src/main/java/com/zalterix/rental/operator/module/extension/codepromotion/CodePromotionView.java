/*
 * Contract through which the presenter passes the fetched promotion code to showCode.
 */
package com.zalterix.rental.operator.module.extension.codepromotion;

import com.torvato.rxextention.mvp.BaseView;

public interface CodePromotionView extends BaseView {
    void showCode(String code);
}
