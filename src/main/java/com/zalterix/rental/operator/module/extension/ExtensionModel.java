package com.zalterix.rental.operator.module.extension;

import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;

import k.a.i_2;

/**
 * Data source for the promotion screen; it returns the promotion info as an i_2 stream.
 */
public interface ExtensionModel {

    i_2<PromoteInfoBean> getPromoteInfo();

}
