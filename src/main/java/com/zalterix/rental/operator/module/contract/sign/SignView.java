/*
 * Callback the presenter invokes once either kind of sign request succeeds.
 */
package com.zalterix.rental.operator.module.contract.sign;

import com.torvato.rxextention.mvp.BaseView;

public interface SignView extends BaseView {
  void onSignSuccess();

}
