/*
 * Backs CustomerServiceModel with the shared CommonRepository instance, looked up on every call.
 * It passes the repository's Observables through unchanged, with no caching or mapping of its own.
 */
package com.zalterix.rental.operator.module.customer;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.module.data.bean.CommonProblemBean;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;

import java.util.List;

public class CustomerServiceModelImpl implements CustomerServiceModel {
    @Override
    public io.reactivex.Observable<List<CommonProblemBean>> getCommonProblemList() {
        return CommonRepository.getInstance().getCommonProblems();
    }

    @Override
    public io.reactivex.Observable<List<CustomerServiceBean>> getCustomerService() {
        return CommonRepository.getInstance().getCustomerServices();
    }
}
