/*
 * Presenter base typed with a plain Object view and the contract-detail model.
 */
package com.zalterix.rental.operator.module.contract.detail;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class ContractDetailBasePresenter extends BasePresenter<Object, ContractDetailModel> {


}
