/*
 * Loads pages of contract tasks. Each request builds the base paging parameters, merges in the
 * filter map plus an optional keyword, calls the service, and passes the task list to the view. It
 * remembers the returned cursor, which getLastIndex reports for the next page. The filter map is
 * one long-lived instance shared with the activity's filter dialog through getQueryParams.
 */
package com.zalterix.rental.operator.module.contract.list;

import android.text.TextUtils;

import com.zalterix.rental.operator.module.data.bean.ContractListData;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class ContractListPresenter extends ContractListBasePresenter {

    /**
     * This holds the paging cursor from the last successful response. It stays null until one
     * arrives, and a null response leaves it unchanged.
     */
    private String loadMoreIndex;
    private HashMap<String, String> queryParams = new HashMap<>();
    private String keyword;

    @Override
    protected ContractListService createModel() {
        return new ContractListServiceImpl();
    }

    @Override
    public void requestData(String loadType) {
        RequestParams request = buildRequestParams(loadType);

        // The keyword is stored in the same reused map as the filters, so it must be removed when
        // empty. Otherwise a previous keyword would carry into later requests.
        if (!TextUtils.isEmpty(keyword)) {
            queryParams.put("keyword", StringUtils.nullToEmpty(keyword));
        } else {
            queryParams.remove("keyword");
        }
        request.putAll(queryParams);
        // doFinally calls refreshAndLoadComplete after both success and error, so the refresh or
        // load-more indicator always stops.
        Disposable disposable = mModel.getContractList(request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> mView.refreshAndLoadComplete(loadType))
                .subscribe(entity -> {
                    // A null response sends nothing to the view.
                    if (entity != null) {
                        // A missing task list becomes an empty list, so the view still receives a
                        // page.
                        ArrayList<EcontractTaskListBean> beans = new ArrayList<>();
                        if (entity.getEcontractTaskList() != null) {
                            beans.addAll(entity.getEcontractTaskList());
                        }
                        mView.showListData(beans);
                        loadMoreIndex = entity.getLoadMoreIndex();
                    }

                }, getErrorConsumer());

        // The subscription is registered with the presenter so it can be disposed with it.
        addDisposable(disposable);
    }

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }

    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
