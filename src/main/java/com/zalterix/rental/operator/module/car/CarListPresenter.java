/*
 * Presenter for the car list. requestData adds the optional brand and brand-model filters to the
 * base request params, fetches a page through CarApi, hands the models to the view and keeps the
 * reply's paging cursor. Brand models and mini-program share data use the same lifecycle-bound
 * chain with schedulers applied. Every subscription is registered with addDisposable.
 */
package com.zalterix.rental.operator.module.car;

import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 汽车列表
 */
public class CarListPresenter extends BaseCarListPresenter {

    /**
     * Paging cursor from the last non-null list reply; null until one arrives, and getLastIndex
     * hands it out as is.
     */
    private String loadMoreIndex;
    /**
     * Optional filters; a null value leaves its param out of the request. Setting one does not
     * reload anything, it only applies to the next requestData.
     */
    private String brandModelId;
    private String brandId;

    @Override
    protected CarApi createModel() {
        return new CarApiImpl();
    }

    public void loadBrandModels() {
        Disposable disposable = mModel.getBrandModel()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(brandBeans -> {
                    mView.showBrands(brandBeans);
                }, getErrorConsumer());
        addDisposable(disposable);
    }

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }

    @Override
    public void requestData(final String type) {
        // The base params for this type are built first, then the filters are added on top of
        // them.
        RequestParams params = buildRequestParams(type);
        if (brandModelId != null) {
            params.putParam("brandModelId", brandModelId);
        }
        if (brandId != null) {
            params.putParam("brandId", brandId);
        }
        // doFinally ends the refresh or load-more state for this type when the call succeeds or
        // fails, so the view is never left waiting on an error.
        Disposable disposable = mModel.getCarList(params)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> mView.refreshAndLoadComplete(type))
                .subscribe(carListBean -> {
                    // A null reply leaves both the shown list and the saved cursor as they were.
                    if (null != carListBean) {
                        mView.showListData(carListBean.getSysBrandModelVO());
                        loadMoreIndex = carListBean.getLoadMoreIndex();
                    }
                }, getErrorConsumer());
        addDisposable(disposable);
    }

    public void setBrandModelId(String brandModelId) {
        this.brandModelId = brandModelId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Same share request as loadShareImage; only the view callback differs (send to WeChat rather
     * than save image).
     */
    public void loadWechatShare(String brandModelId) {
        Disposable disposable = mModel.getMiniProgramShare(brandModelId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> mView.shareToWechat(bean), getErrorConsumer());
        addDisposable(disposable);
    }

    /**
     * Same request as loadWechatShare, but the result goes to saveShareImage.
     */
    public void loadShareImage(String brandModelId) {
        Disposable disposable = mModel.getMiniProgramShare(brandModelId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> mView.saveShareImage(bean), getErrorConsumer());
        addDisposable(disposable);
    }
}
