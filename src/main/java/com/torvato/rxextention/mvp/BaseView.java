package com.torvato.rxextention.mvp;

import android.app.Activity;

/**
 * View side of a presenter; RxMvpBaseActivity and RxMvpBaseFragment implement it.
 */
public interface BaseView {

    Activity getActivityContext();

    void showShortToast(String msg);

    void showLongToast(String msg);
}
