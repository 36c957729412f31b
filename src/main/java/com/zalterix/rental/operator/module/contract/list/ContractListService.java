/*
 * Declares the single call that fetches contract list data for the given request parameters as an
 * Observable.
 */
package com.zalterix.rental.operator.module.contract.list;

import com.zalterix.rental.operator.module.data.bean.ContractListData;
import com.torvato.net.RequestParams;

public interface ContractListService {

    io.reactivex.Observable<ContractListData> getContractList(RequestParams queryParams);
}
