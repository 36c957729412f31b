/*
 * Network operations behind the deduction screen. uploadImage emits one string per file, and the
 * presenter treats that string as the image URL.
 */
package com.zalterix.rental.operator.module.order.deposit.apply;

import com.zalterix.rental.operator.module.data.bean.CanDeductDepositBean;
import com.torvato.net.RequestParams;

import java.io.File;

public interface DeductDataSource {

    io.reactivex.Observable<String> uploadImage(File file);

    io.reactivex.Observable<String> deductCarDeposit(RequestParams params);

    io.reactivex.Observable<CanDeductDepositBean> getCanDeductDeposit(RequestParams params);

}
