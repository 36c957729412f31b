package com.zalterix.rental.operator.module.login.bind;

import com.torvato.rxextention.mvp.BasePresenter;

/**
 * 泛型抽象
 *
 */
@SuppressWarnings("unchecked")
public abstract class BindMobileBasePresenter extends
        BasePresenter<BindMobileView, BindMobileModel> {
}
