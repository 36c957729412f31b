package com.torvato.rxextention.mvp;

/**
 * What RxMvpBaseActivity / RxMvpBaseFragment call on their presenter.
 */
public interface IBasePresenter {

    void attachView(Object view);

    void detachView();

    void onStart();

    void onStop();
}
