/*
 * Loads promoted orders for one status through OrderPromotionModel and pushes them to the list
 * view. requestData adds orderStatus to the base request parameters, shows non-null results and
 * always ends the refresh or load indicator.
 */
package com.zalterix.rental.operator.module.extension.order;

import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class OrderPromotionPresenter extends OrderPromotionBasePresenter {

    private int orderStatus; // 1进行中 2已结算 3 已取消
    private String loadMoreIndex;

    @Override
    protected OrderPromotionModel createModel() {
        return new OrderPromotionModelImpl();
    }

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }

    @Override
    public void requestData(final String loadType) {

        RequestParams paramsMap = buildRequestParams(loadType);
        paramsMap.putParam("orderStatus", orderStatus);
        Disposable disposable =  mModel.getUserPromoteOrder(paramsMap)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> {
                    mView.refreshAndLoadComplete(loadType);
                })
                .subscribe(entities -> {
                            // A null list is skipped, and the view keeps its current rows.
                            if (entities != null) {
                                mView.showListData(entities);
                            }
                        },
                        getErrorConsumer());
        addDisposable(disposable);
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
