package com.zalterix.rental.operator.module.contract.withdraw;

import k.a.i_2;

/**
 * Submits a task withdrawal along with its reason text.
 */
public interface WithdrawService {

    i_2<String> submitWithdraw(String taskId, String remark);
}
