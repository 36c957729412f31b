/*
 * Fixes the paged list presenter to a contract-task list view and a ContractListService model, and
 * adds no members.
 */
package com.zalterix.rental.operator.module.contract.list;

import com.zalterix.rental.client.baseList.PagedListPresenter;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;

public abstract class ContractListBasePresenter extends PagedListPresenter<ContractListView<EcontractTaskListBean>, ContractListService> {
}
