/*
 * Implements the signing service by forwarding each call unchanged to the shared CommonRepository
 * instance. The presenter therefore depends only on the SignService interface.
 */
package com.zalterix.rental.operator.module.contract.sign;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.torvato.net.RequestParams;

public class SignServiceImpl implements SignService {
    @Override
    public io.reactivex.Observable<String> startSign(RequestParams params) {
        return CommonRepository.getInstance().startSign(params);
    }

    @Override
    public io.reactivex.Observable<String> startOrderSign(RequestParams requestParams) {
        return CommonRepository.getInstance().startOrderSign(requestParams);
    }


}
