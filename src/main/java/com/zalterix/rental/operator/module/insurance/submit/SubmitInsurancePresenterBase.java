/*
 * Ties the base presenter to the submit view and submit model types.
 */
package com.zalterix.rental.operator.module.insurance.submit;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class SubmitInsurancePresenterBase extends BasePresenter<SubmitInsuranceView, SubmitInsuranceModel> {
}
