/*
 * Fixes the base presenter's view type to ProtocolView and its model type to ProtocolRepository.
 */
package com.zalterix.rental.operator.module.setting.protocol;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class ProtocolPresenterBase extends BasePresenter<ProtocolView, ProtocolRepository> {
}
