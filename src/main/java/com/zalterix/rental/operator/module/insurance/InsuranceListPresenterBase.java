/*
 * Fixes the paged list presenter to the insurance list view and insurance model types.
 */
package com.zalterix.rental.operator.module.insurance;

import com.zalterix.rental.client.baseList.PagedListPresenter;
import com.zalterix.rental.operator.module.data.bean.InsuranceBean;

public abstract class InsuranceListPresenterBase extends PagedListPresenter<InsuranceListView<InsuranceBean>, InsuranceModel> {

}
