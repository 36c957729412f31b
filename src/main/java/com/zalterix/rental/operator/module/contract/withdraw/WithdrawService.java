/*
 * Model contract for submitting a task withdrawal with a remark.
 */
package com.zalterix.rental.operator.module.contract.withdraw;

import io.reactivex.Observable;

public interface WithdrawService {

    Observable<String> submitWithdraw(String taskId, String remark);
}
