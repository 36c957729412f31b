/*
 * Callbacks the splash presenter uses: one for each countdown tick, and one with the protocol list
 * for the consent dialog.
 */
package com.zalterix.rental.operator.module.splash;

import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

public interface SplashView extends BaseView {

	void showCountdown(int sec);

	void showProtocols(List<ProtocolBean> entity);
}
