/*
 * Implements TemplateService by passing each parameter set unchanged to the matching method of the
 * CommonRepository singleton. It returns that Observable as is, adding no threading or caching of
 * its own.
 */
package com.zalterix.rental.operator.module.contract.template;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.module.data.bean.OrderTemplateBean;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.torvato.net.RequestParams;

import java.util.List;

public class TemplateServiceImpl implements TemplateService {

    @Override
    public io.reactivex.Observable<List<TemplateBean>> getTemplateList(RequestParams paramsMap) {
        return CommonRepository.getInstance().getTemplateList(paramsMap);
    }

    @Override
    public io.reactivex.Observable<OrderTemplateBean> fillTemplate(RequestParams params) {
        return CommonRepository.getInstance().fillTemplate(params);
    }
}
