/*
 * Loads the template list for TemplateListActivity and fills a chosen template for an order.
 * requestData adds the keyword from setKeyword to the paging parameters and pushes the fetched
 * list to the view. selectTemplate asks the service to fill a template and reports it through
 * onTemplateSelected. Both chains are bound to the lifecycle and added to the presenter's
 * disposables, and their errors go to the shared error consumer.
 */
package com.zalterix.rental.operator.module.contract.template;

import android.text.TextUtils;

import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.utils.StringUtils;

import io.reactivex.disposables.Disposable;

public class TemplatePresenter extends TemplateBasePresenter {

    private String keyword;

    private String orderId;

    @Override
    protected TemplateService createModel() {
        return new TemplateServiceImpl();
    }

    @Override
    public void requestData(String loadType) {
        RequestParams paramsMap = buildRequestParams(loadType);
        // A non-empty keyword is sent encoded. A null or empty one removes the key, so no keyword
        // is sent once the search is cleared.
        if (!TextUtils.isEmpty(keyword)) {
            paramsMap.put("keyword", StringUtils.encode(keyword));
        } else {
            paramsMap.remove("keyword");
        }
        // doFinally reports the end of this loadType whether the fetch succeeded or failed, so the
        // refresh indicator stops either way; a null list is not shown.
        Disposable disposable = mModel.getTemplateList(paramsMap)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> mView.refreshAndLoadComplete(loadType))
                .subscribe(entity -> {
                    if (entity != null) {
                        mView.showListData(entity);
                    }
                }, getErrorConsumer());
        addDisposable(disposable);
    }

    @Override
    protected String getLastIndex() {
        return orderId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrderId(String orderId) {

    }

    public void selectTemplate(String orderId, TemplateBean template) {
        RequestParams params = new RequestParams.Builder().build();
        params.putParam("orderId", orderId);
        params.putParam("templateId", template.getTemplateId());
        // On a non-null result, the url and role infos are copied into the passed template itself
        // before it goes to the view.
        Disposable disposable = mModel.fillTemplate(params)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null) {
                        template.setUrl(entity.getUrl());
                        template.getEcontractTemplate().setRoleInfo(entity.getRoleInfos());
                        mView.onTemplateSelected(template);
                    }
                }, getErrorConsumer());
        addDisposable(disposable);
    }
}
