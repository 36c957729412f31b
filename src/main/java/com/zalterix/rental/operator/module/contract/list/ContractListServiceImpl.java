/*
 * Implements ContractListService by passing each call straight to the CommonRepository singleton
 * and returning its Observable unchanged.
 */
package com.zalterix.rental.operator.module.contract.list;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.module.data.bean.ContractListData;
import com.torvato.net.RequestParams;

public class ContractListServiceImpl implements ContractListService {

    @Override
    public io.reactivex.Observable<ContractListData> getContractList(RequestParams queryParams) {
        return CommonRepository.getInstance().getContractList(queryParams);
    }

}
