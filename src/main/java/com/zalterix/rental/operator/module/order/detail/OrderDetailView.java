/*
 * Callbacks that OrderDetailPresenter uses to deliver the order, the resolved address and the
 * e-contract data to the detail screen.
 */
package com.zalterix.rental.operator.module.order.detail;

import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.rxextention.mvp.BaseView;

/**
 * @describe 订单详情视图
 */
public interface OrderDetailView extends BaseView {

    void showOrderDetail(OrderBean orderBean);

    /**
     * The store is the one passed to loadAddress, returned unchanged together with the address.
     */
    void showAddress(AddressEntity addressEntity, StoreBean storeBean);

    void showEcontractUrl(EcontractTaskListBean bean);
}
