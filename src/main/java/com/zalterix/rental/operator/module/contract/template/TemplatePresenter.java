package com.zalterix.rental.operator.module.contract.template;

import android.text.TextUtils;

import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.torvato.net.RequestParams;
import com.torvato.rx.transformer.RxTransformer;
import com.torvato.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import k.a.s.b;

/**
 * Loads templates page by page with an optional keyword, and fills a chosen template for an order.
 */
public class TemplatePresenter extends TemplateBasePresenter {

    private String keyword;

    private String orderId;

    @Override
    protected TemplateService createService() {
        return new TemplateServiceImpl();
    }

    public TemplatePresenter() {
        Map<String, String> additionalParams = new HashMap<>();
    }

    @Override
    public void loadTemplates(String loadType) {
        RequestParams paramsMap = buildRequestParams(loadType);
        // The keyword is encoded before sending. An empty or null keyword sends no keyword key at
        // all.
        if (!TextUtils.isEmpty(keyword)) {
            paramsMap.put("keyword", StringUtils.encode(keyword));
        } else {
            paramsMap.remove("keyword");
        }
        // refreshAndLoadComplete receives the same load type the request was made with.
        b disposable = mService.getTemplateList(paramsMap)
                .J(bindLifecycle())
                .f(RxTransformer.create())
                .h(() -> mView.refreshAndLoadComplete(loadType))
                .E(entity -> {
                    // A null result leaves the list unchanged, and errors go to errorConsumer.
                    if (entity != null) {
                        mView.showListData(entity);
                    }
                }, errorConsumer());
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
        // The fill request sends both ids, and template must be non-null because its id is read
        // here.
        RequestParams builder = new RequestParams.Builder().build();
        builder.putParam("orderId", orderId);
        builder.putParam("templateId", template.getTemplateId());
        b disposable = mService.fillTemplate(builder)
                .J(bindLifecycle())
                .f(RxTransformer.create())
                .E(entity -> {
                    // The server's url and role infos are copied onto the chosen template before
                    // the view is told. getEcontractTemplate() must be non-null here.
                    if (entity != null) {
                        template.setUrl(entity.getUrl());
                        template.getEcontractTemplate().setRoleInfo(entity.getRoleInfos());
                        mView.onTemplateSelected(template);
                    }
                }, errorConsumer());
        addDisposable(disposable);
    }
}
