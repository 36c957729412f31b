package com.torvato.rxextention.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torvato.core.rx.RequestErrorHandler;
import com.torvato.net.RequestError;
import com.torvato.utils.ContextUtils;
import com.torvato.utils.ToastUtils;

import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * Presenter base: the view (attached by the base activity/fragment), the model from createModel(),
 * the subscriptions (disposed on detach) and the shared Rx helpers.
 */
public class BasePresenter<V, M> implements IBasePresenter {
    protected V mView;
    protected M mModel;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final PublishSubject<Object> detachSubject = PublishSubject.create();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingLoading;
    private RxMvpBaseActivity<?> loadingActivity;

    public BasePresenter() {
        mModel = createModel();
    }

    protected M createModel() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(Object view) {
        mView = (V) view;
    }

    @Override
    public void detachView() {
        detachSubject.onComplete();
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Ends the stream when the view detaches.
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(detachSubject);
    }

    /**
     * For doOnSubscribe: shows the loading dialog after delayMillis unless the stream ended first.
     */
    public Consumer<Disposable> showLoadingOnSubscribe(boolean cancelable, long delayMillis) {
        return disposable -> {
            Activity activity = mView instanceof BaseView ? ((BaseView) mView).getActivityContext() : null;
            if (!(activity instanceof RxMvpBaseActivity)) {
                return;
            }
            RxMvpBaseActivity<?> target = (RxMvpBaseActivity<?>) activity;
            loadingActivity = target;
            mainHandler.removeCallbacks(pendingLoading);
            pendingLoading = () -> target.showLoadingDialog(cancelable);
            mainHandler.postDelayed(pendingLoading, delayMillis);
        };
    }

    /**
     * For doFinally: cancels or hides the loading dialog.
     */
    public Action hideLoadingOnTerminate() {
        return () -> {
            mainHandler.removeCallbacks(pendingLoading);
            pendingLoading = null;
            RxMvpBaseActivity<?> target = loadingActivity;
            if (target != null) {
                mainHandler.post(target::hideLoadingDialog);
            }
        };
    }

    /**
     * Default error handling: login-expired codes go to the registered IRxAction, connection
     * failures get the network toast, anything else shows its message on the view.
     */
    public Consumer<Throwable> getErrorConsumer() {
        return throwable -> {
            BaseView view = mView instanceof BaseView ? (BaseView) mView : null;
            if (throwable instanceof RequestError
                    && RequestErrorHandler.isTokenInvalid(((RequestError) throwable).getReturnCode())) {
                Context context = view != null && view.getActivityContext() != null
                        ? view.getActivityContext() : ContextUtils.getContext();
                RequestErrorHandler.getInstance().tokenInvalidAction(context, (RequestError) throwable);
            } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                ToastUtils.showNetworkError();
            } else if (view != null) {
                view.showShortToast(throwable.getMessage());
            }
        };
    }
}
