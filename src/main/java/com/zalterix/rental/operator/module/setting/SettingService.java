package com.zalterix.rental.operator.module.setting;

import k.a.i_2;

/**
 * describe：设置 业务
 */
public interface SettingService {

    /**
     * Requests sign-out; the emitted text is handed to the view.
     */
    i_2<String> requestSignOut();
}
