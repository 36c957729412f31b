/*
 * Model for the template screen: one call fetches the template list for the given parameters, and
 * the other fills a template for an order.
 */
package com.zalterix.rental.operator.module.contract.template;

import com.zalterix.rental.operator.module.data.bean.OrderTemplateBean;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.torvato.net.RequestParams;

import java.util.List;

public interface TemplateService {
    io.reactivex.Observable<List<TemplateBean>> getTemplateList(RequestParams paramsMap);
    io.reactivex.Observable<OrderTemplateBean> fillTemplate(RequestParams params);
}
