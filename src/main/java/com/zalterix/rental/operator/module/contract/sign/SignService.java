/*
 * Contract for starting either a plain sign task or an order-linked one, each answering with an
 * Observable of String.
 */
package com.zalterix.rental.operator.module.contract.sign;

import com.torvato.net.RequestParams;

public interface SignService {
  io.reactivex.Observable<String> startSign(RequestParams requestParams);
  io.reactivex.Observable<String> startOrderSign(RequestParams requestParams);
}
