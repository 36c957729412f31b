/*
 * View contract for the submit screen, adding nothing to the base view.
 */
package com.zalterix.rental.operator.module.insurance.submit;

import com.torvato.rxextention.mvp.BaseView;

public interface SubmitInsuranceView extends BaseView {
}
