package com.zalterix.rental.operator.module.extension;

import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;

import io.reactivex.Observable;

/**
 * Data source for the promotion screen; it returns the promotion info as an Observable stream.
 */
public interface ExtensionModel {

    Observable<PromoteInfoBean> getPromoteInfo();

}
