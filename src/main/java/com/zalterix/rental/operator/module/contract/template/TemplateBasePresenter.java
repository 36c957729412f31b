/*
 * Fixes the paged-list presenter's view type to a TemplateBean selection view and its model type
 * to TemplateService.
 */
package com.zalterix.rental.operator.module.contract.template;

import com.zalterix.rental.client.baseList.PagedListPresenter;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;

public abstract class TemplateBasePresenter extends PagedListPresenter<TemplateSelectView<TemplateBean>, TemplateService> {
}
