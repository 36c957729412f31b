/*
 * Runs the two network flows behind the deduction screen. The first loads how much of the order's
 * deposit can be deducted. The second compresses and uploads the evidence photos, then sends the
 * deduction request with their URLs. The deposit type is held here and added to both requests, so
 * setDepositType must run before either one. On a successful submit the view shows a toast, a
 * CommonEvent is posted on RxBus, and the activity closes.
 */
package com.zalterix.rental.operator.module.order.deposit.apply;

import android.text.TextUtils;

import com.zalterix.rental.operator.common.model.PickedMedia;
import com.zalterix.rental.operator.event.CommonEvent;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;
import com.hwangjr.rxbus.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class ApplyDeductPresenter extends ApplyDeductBasePresenter {

    /**
     * 1车辆押金 其他违章押金
     */
    private int depositType;

    @Override
    protected DeductDataSource createModel() {
        return new DeductRemoteDataSource();
    }

    /**
     * Each photo is compressed with Luban on an io thread and uploaded one call per file. The
     * returned URLs are collected and joined with commas. Example: URLs a and b build "a,b,", and
     * the trailing comma is then cut to give "a,b".
     */
    public void uploadPicsAndSubmit(String orderId, String amount, ArrayList<PickedMedia> photoList, String remark) {


        io.reactivex.Observable.fromIterable(photoList)
                .observeOn(Schedulers.io())
                .map(picture -> {
                    Luban.Builder lubanBuilder = Luban.with(mView.getActivityContext().getApplicationContext());

                    lubanBuilder.load(picture.getFile());

                    List<File> files = lubanBuilder.get();
                    // Only one file is loaded per builder, so the first entry is that photo's
                    // compressed file.
                    return files.get(0);
                }).flatMap(file -> mModel.uploadImage(file))
                .compose(RxSchedulers.applySchedulers())
                .toList()
                .map(strings -> {
                    StringBuilder builder = new StringBuilder();

                    for (String url : strings) {
                        builder.append(url).append(",");
                    }

                    // No URLs, as with an empty photo list, gives an empty string, which
                    // submitDeduct then leaves out.
                    if (builder.length() == 0) {
                        return "";
                    }

                    builder.replace(builder.length() - 1, builder.length(), "");

                    return builder.toString();
                })
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so the presenter can dispose this chain along with its other
                        // subscriptions.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(String url) {
                        submitDeduct(orderId, amount, url, remark);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Consumer.accept declares a checked Exception, so the call is wrapped,
                        // and a failure inside the handler itself is ignored.
                        try { getErrorConsumer().accept(e); } catch (Exception ignored) { }
                    }
                });
    }


    /**
     * orderId and depositType are always sent. Remark, amount and picUrl are added only when
     * non-empty, so a missing value is left out rather than sent blank.
     */
    public void submitDeduct(String orderId, String amount, String url, String remark) {

        RequestParams params = new RequestParams.Builder()
                .putParam("orderId", orderId)
                .putParam("depositType", depositType)
                .build();

        if (!TextUtils.isEmpty(remark)) {
            params.putParam("remark", remark);
        }

        if (!TextUtils.isEmpty(amount)) {
            params.putParam("amount", amount);
        }

        if (!TextUtils.isEmpty(url)) {
            params.putParam("picUrl", url);
        }

        // The loading indicator appears on subscribe and is hidden in doFinally, on success and on
        // error alike.
        Disposable disposable = mModel.deductCarDeposit(params)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(showLoadingOnSubscribe(false, 400L))
                .doFinally(hideLoadingOnTerminate())
                .subscribe(s -> {
                    mView.showShortToast("办理成功");
                    // The event is posted before the activity finishes.
                    RxBus.get().post(new CommonEvent(1));
                    mView.getActivityContext().finish();
                }, getErrorConsumer());

        addDisposable(disposable);

    }

    /**
     * The bean is passed to the view unchanged, and errors go to the shared error consumer.
     */
    public void loadCanDeduct(String orderId) {
        RequestParams params = new RequestParams.Builder()
                .putParam("orderId", orderId)
                .putParam("depositType", depositType)
                .build();

        Disposable disposable = mModel.getCanDeductDeposit(params)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entity -> mView.showCanDeductDeposit(entity), getErrorConsumer());

        addDisposable(disposable);
    }

    /**
     * Until this is called, depositType stays 0, and both requests would send that 0.
     */
    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }
}
