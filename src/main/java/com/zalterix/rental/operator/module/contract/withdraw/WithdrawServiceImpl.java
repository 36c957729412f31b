/*
 * Packs the task id and the remark into request parameters, sending the remark under the key
 * reason, and submits them through the CommonRepository singleton.
 */
package com.zalterix.rental.operator.module.contract.withdraw;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public class WithdrawServiceImpl implements WithdrawService {
    @Override
    public Observable<String> submitWithdraw(String taskId, String remark) {
        RequestParams paramsMap = new RequestParams.Builder()
                .putParam("taskId", taskId)
                .putParam("reason", remark)
                .build();
        return CommonRepository.getInstance().submitWithdraw(paramsMap);
    }
}
