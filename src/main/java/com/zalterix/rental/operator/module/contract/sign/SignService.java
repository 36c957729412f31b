package com.zalterix.rental.operator.module.contract.sign;

import com.torvato.net.RequestParams;

/**
 * Both calls emit the server's raw string response.
 */
public interface SignService {
  k.a.i_2<String> startSign(RequestParams requestParams);
  k.a.i_2<String> startOrderSign(RequestParams requestParams);
}
