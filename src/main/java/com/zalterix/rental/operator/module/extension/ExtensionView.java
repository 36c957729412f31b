/*
 * Callback the presenter uses to deliver loaded promotion info to the screen; both implementations
 * accept a null entity.
 */
package com.zalterix.rental.operator.module.extension;

import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;
import com.torvato.rxextention.mvp.BaseView;

public interface ExtensionView extends BaseView {
    /**
     * 获取推广信息
     *
     * @param entity {@link PromoteInfoBean}
     */
    void showPromoteInfo(PromoteInfoBean entity);


}
