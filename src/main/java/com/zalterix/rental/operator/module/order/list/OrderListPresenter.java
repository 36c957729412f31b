/*
 * Holds the list query state and turns it into order-list requests through OrderListApi. It keeps
 * the load-more index from each response for the next page. The fragment sets the status, sort
 * type and searching mode, and requestData reads them when it builds each request.
 */
package com.zalterix.rental.operator.module.order.list;

import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class OrderListPresenter extends BaseOrderListPresenter {

    /**
     * Index from the last response, returned by getLastIndex for the next page. It stays null
     * until a response sets it.
     */
    private String loadMoreIndex;
    /**
     * Filter state sent with each request made outside search mode. A later put with the same key
     * replaces the earlier value.
     */
    private HashMap<String, String> queryParams = new HashMap<>();
    private boolean searching;

    @Override
    protected OrderListApi createModel() {
        return new OrderListApiImpl();
    }

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }

    @Override
    public void requestData(String loadType) {
        RequestParams paramsMap = buildRequestParams(loadType);
        // Search mode skips queryParams, so the tab status and filter are not applied while
        // searching.
        if(searching){
            paramsMap.put("mobile", mView.getSearchText());//筛选条件
            paramsMap.put("order", "1");//默认订单创建时间
        }else{
            paramsMap.putAll(queryParams);
        }
        Disposable disposable = mModel
                        .requestOrderList(paramsMap)
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .doFinally(() -> mView.refreshAndLoadComplete(loadType))
                        .subscribe(entities -> {
                            // A null response leaves both the list and the index unchanged.
                            if (entities != null) {
                                mView.showListData(entities.getOrderDetailVOS());
                                loadMoreIndex = entities.getLoadMoreIndex();
                            }
                        }, getErrorConsumer());

        addDisposable(disposable);
    }

    public void setOrderStatus(int status){
        queryParams.put("orderStatus", String.valueOf(status));
    }

    public void setOrderType(int type){
        queryParams.put("order", String.valueOf(type));
    }

    public void setSearching(boolean isSearch){
        this.searching = isSearch;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller take effect on the next
     * request.
     */
    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }
}
