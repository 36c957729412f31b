/*
 * Presenter that both contract screens create; it only supplies the model instance.
 */
package com.zalterix.rental.operator.module.contract.detail;

public class ContractDetailPresenter extends ContractDetailBasePresenter {


  @Override
  protected ContractDetailModel createModel() {
    return new ContractDetailModelImpl();
  }


}
