package com.zalterix.rental.operator.module.car;

import com.torvato.net.RequestParams;
import com.torvato.rx.schedulers.RxSchedulers;

import k.a.s.b;

/**
 * 汽车列表
 */
public class CarListPresenter extends BaseCarListPresenter {

    /**
     * Cursor returned by the last car-list response; it stays unchanged when a response is null.
     */
    private String loadMoreIndex;
    /**
     * Optional filters; when null, requestData leaves the matching parameter out of the request.
     */
    private String brandModelId;
    private String brandId;

    @Override
    protected CarApi createModel() {
        return new CarApiImpl();
    }

    public void loadBrandModels() {
        b disposable = mModel.getBrandModel()
                .J(getLifecycleTransformer())
                .f(RxSchedulers.mainThread())
                .E(brandBeans -> {
                    mView.showBrands(brandBeans);
                }, getErrorConsumer());
        addDisposable(disposable);
    }

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }

    /**
     * Adds the brand and model filters only when set, so clearing a filter means setting it back
     * to null.
     */
    @Override
    public void requestData(final String type) {
        RequestParams params = buildRequestParams(type);
        if (brandModelId != null) {
            params.putParam("brandModelId", brandModelId);
        }
        if (brandId != null) {
            params.putParam("brandId", brandId);
        }
        b disposable = mModel.getCarList(params)
                .J(getLifecycleTransformer())
                .f(RxSchedulers.mainThread())
                .h(() -> mView.refreshAndLoadComplete(type))
                .E(carListBean -> {
                    if (null != carListBean) {
                        mView.showListData(carListBean.getSysBrandModelVO());
                        // Saved after the list is shown so the next load-more continues from this
                        // response.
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
     * Same share request as loadCarDetail; only the view callback differs (send to WeChat rather
     * than save image).
     */
    public void loadCarModelInfo(String brandModelId) {
        b disposable = mModel.getMiniProgramShare(brandModelId)
                .J(getLifecycleTransformer())
                .f(RxSchedulers.mainThread())
                .E(bean -> mView.shareToWechat(bean), getErrorConsumer());
        addDisposable(disposable);
    }

    /**
     * Same request as loadCarModelInfo, but the result goes to saveShareImage.
     */
    public void loadCarDetail(String brandModelId) {
        b disposable = mModel.getMiniProgramShare(brandModelId)
                .J(getLifecycleTransformer())
                .f(RxSchedulers.mainThread())
                .E(bean -> mView.saveShareImage(bean), getErrorConsumer());
        addDisposable(disposable);
    }
}
