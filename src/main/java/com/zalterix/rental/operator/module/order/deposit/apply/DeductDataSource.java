package com.zalterix.rental.operator.module.order.deposit.apply;

import com.zalterix.rental.operator.module.data.bean.CanDeductDepositBean;
import com.torvato.net.RequestParams;

import java.io.File;

/**
 * Remote calls used by the deduction screen.
 */
public interface DeductDataSource {

    /**
     * Emits the stored image URL for an uploaded file.
     */
    k.a.i_2<String> uploadImage(File file);

    k.a.i_2<String> deductCarDeposit(RequestParams params);

    k.a.i_2<CanDeductDepositBean> getCanDeductDeposit(RequestParams params);

}
