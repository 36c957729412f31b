/*
 * List view for templates that can also receive a template once it has been filled for an order.
 */
package com.zalterix.rental.operator.module.contract.template;

import com.zalterix.rental.client.baseList.BaseListView;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;

public interface TemplateSelectView<T> extends BaseListView<T>{
    void onTemplateSelected(TemplateBean template);
}
