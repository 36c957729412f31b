/*
 * The deduction screen's contract. It receives the deductible-deposit bean, which may be null.
 */
package com.zalterix.rental.operator.module.order.deposit.apply;

import com.zalterix.rental.operator.module.data.bean.CanDeductDepositBean;
import com.torvato.rxextention.mvp.BaseView;

public interface ApplyDeductView extends BaseView {

    void showCanDeductDeposit(CanDeductDepositBean bean);

}
