/*
 * The callback the presenter uses to deliver the loaded protocol list for display.
 */
package com.zalterix.rental.operator.module.setting.protocol;

import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

public interface ProtocolView extends BaseView {

	void showProtocols(List<ProtocolBean> entity);
}
