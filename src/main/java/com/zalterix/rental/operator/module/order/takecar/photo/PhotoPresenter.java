/*
 * Completes taking or returning a car. Each picked photo is compressed and uploaded, the returned
 * strings are joined, and then the take-car or return-car request is submitted. submitPhotos feeds
 * confirmOrder, which can also be called directly with a ready picture string. The return-car path
 * reads orderCode, amount, isAdd and otherFee, and the take-car path reads vehicleId, so the
 * matching setters must run before confirmOrder. Both chains register their Disposable through
 * addDisposable, and a successful submit finishes the view's activity.
 */
package com.zalterix.rental.operator.module.order.takecar.photo;

import android.text.TextUtils;

import com.zalterix.rental.operator.common.model.PickedMedia;
import com.zalterix.rental.operator.event.CommonEvent;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class PhotoPresenter extends BasePhotoPresenter {

    /**
     * 还车专用参数
     */
    private String orderCode, amount, otherFee;
    /**
     * When true, option "add" is sent; when false, option "reduce" is sent, and false is also the
     * default if setIsAdd was never called.
     */
    private boolean isAdd;

    /**
     * 取车专用参数
     * 车辆id
     */
    private String vehicleId;

    @Override
    protected PhotoApi createModel() {
        return new PhotoModelImpl();
    }

    /**
     * 上传图片：先上传图片，再办理
     */
    public void submitPhotos(final String orderId, ArrayList<PickedMedia> medias, final String remark) {
        Observable
                .fromIterable(medias)
                .observeOn(Schedulers.io())
                //文件压缩
                .map(vo -> {
                    // Compression runs on the io scheduler chosen just above. If get() throws, the
                    // whole chain ends and confirmOrder is never reached.
                    Luban.Builder lubanBuilder = Luban.with(mView.getActivityContext().getApplicationContext());
                    lubanBuilder.load(vo.getPath());
                    // Only the first file of the list Luban returns is uploaded. flatMap then runs
                    // the uploads concurrently, so the joined order follows completion order
                    // rather than the order of medias.
                    return lubanBuilder.get().get(0);
                })
                .flatMap(file -> mModel.uploadImage(file))
                .compose(RxSchedulers.applySchedulers())
                //结果合并成字符串
                .toList()
                .map(strings -> {
                    StringBuilder builder = new StringBuilder();
                    for (String string : strings) {
                        builder.append(string).append(",");
                    }
                    // An empty medias list arrives here as an empty list and returns "", so
                    // confirmOrder leaves out picUrl.
                    if (builder.length() == 0) return "";
                    // Drops the trailing comma: ["x"] builds "x," and becomes "x".
                    builder.replace(builder.length() - 1, builder.length(), "");
                    return builder.toString();
                })// [a.png, b.png, c.png] -> a.png,b.png,c.png
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(String s) {
                        confirmOrder(orderId, s, remark);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression and upload failures go to the shared error consumer, and
                        // anything that consumer throws is ignored.
                        try { getErrorConsumer().accept(e); } catch (Exception ignored) { }
                    }
                });
    }

    /**
     * 办理取车或还车
     */
    public void confirmOrder(String orderId, String pics, final String remark) {
        RequestParams params = new RequestParams.Builder()
                .putParam("orderId", orderId) //订单ID
                .build();
        //长度不为空则加入到参数池
        if (!TextUtils.isEmpty(remark)) params.putParam("remark", remark); //备注
        if (!TextUtils.isEmpty(pics)) params.putParam("picUrl", pics); //图片
        // mileage and oil are read from the view at submit time and are sent only when they are
        // non-empty.
        if (!TextUtils.isEmpty(mView.getMileage()))
            params.putParam("mileage", mView.getMileage()); //里程数
        if (!TextUtils.isEmpty(mView.getOil())) params.putParam("oil", mView.getOil());

        //取车、还车调用接口不同
        Observable<String> observable;
        // The view decides which request is sent. Take-car sends vehicleId only when it is
        // non-null, so an empty string still passes; return-car always sends orderCode and amount
        // as they were last set.
        if (mView.isTakeCar()) {
            //取车专用参数添加
            if (vehicleId != null) params.putParam("vehicleId", vehicleId);
            observable = mModel.confirmTakeCar(params);
        } else {
            //还车专用参数添加
            params.putParam("orderCode", orderCode);
            params.putParam("amount", amount);
            params.putParam("option", isAdd ? "add" : "reduce");
            // otherFee falls back to "0" when it is unset or empty.
            params.putParam("otherFee", TextUtils.isEmpty(otherFee) ? "0" : otherFee);

            observable = mModel.confirmReturnCar(params);
        }

        // The request is bound to the lifecycle, shows a loading indicator on subscribe and hides
        // it when the request ends in any way.
        Disposable disposable = observable
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(showLoadingOnSubscribe(false, 400L))
                .doFinally(hideLoadingOnTerminate())
                .subscribe(s -> {
                    // On success, the toast is shown, a CommonEvent is posted on RxBus and the
                    // activity is finished, in that order. Errors go to getErrorConsumer.
                    mView.showShortToast("办理成功");
                    //发送办理成功事件
                    RxBus.get().post(new CommonEvent(1));
                    mView.getActivityContext().finish();
                }, getErrorConsumer());
        addDisposable(disposable);
    }

    /**
     * 还车专用参数
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIsAdd(boolean add) {
        isAdd = add;
    }

    public void setOtherFee(String otherAmount) {
        this.otherFee = otherAmount;
    }

    /**
     * vehicleId is read only on the take-car path of confirmOrder.
     */
    public void setVehicleId(String Vehicle) {
        this.vehicleId = Vehicle;
    }
}
