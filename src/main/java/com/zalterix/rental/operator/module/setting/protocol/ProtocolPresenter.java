/*
 * Loads the platform protocol rules through its repository and passes them to the view. Failures
 * go to the base presenter's shared error consumer.
 */
package com.zalterix.rental.operator.module.setting.protocol;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class ProtocolPresenter extends ProtocolPresenterBase {

	@Override
	protected ProtocolRepository createModel() {
		return new ProtocolRepositoryImpl();
	}

	public void loadProtocols() {
		// Unlike the splash presenter, this one substitutes no default list when the request
		// fails.
		Disposable disposable = mModel.getPlatformProtocolRules()
				.compose(bindToLifecycle())
				.compose(RxSchedulers.applySchedulers())
				.subscribe(entity -> mView.showProtocols(entity), getErrorConsumer());
		addDisposable(disposable);
	}
}
