/*
 * Abstract presenter base that pairs the signing view with the signing service.
 */
package com.zalterix.rental.operator.module.contract.sign;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class BaseSignPresenter extends BasePresenter<SignView, SignService> {
}
