/*
 * Declares the one request the settings screen makes, sign-out, whose string result is passed on
 * to the view.
 */
package com.zalterix.rental.operator.module.setting;

import io.reactivex.Observable;

/**
 * describe：设置 业务
 */
public interface SettingService {

    Observable<String> requestSignOut();
}
