package com.zalterix.rental.operator.module.setting.protocol;

import com.torvato.rx.util.RxSchedulers;

import k.a.s.b;

public class ProtocolPresenter extends ProtocolPresenterBase {

	@Override
	protected ProtocolRepository createRepository() {
		return new ProtocolRepositoryImpl();
	}

	public void loadProtocols() {
		// Bound to the view lifecycle and added to the disposables, so a result never reaches a
		// destroyed page.
		b disposable = mRepository.getPlatformProtocolRules()
				.J(bindLifecycle())
				.f(RxSchedulers.applySchedulers())
				.E(entity -> mView.showProtocols(entity), errorConsumer());
		addDisposable(disposable);
	}
}
