/*
 * Declares the splash screen's one data source, an Observable of the platform's protocol rules.
 */
package com.zalterix.rental.operator.module.splash;

import com.zalterix.rental.operator.module.data.bean.ProtocolBean;

import java.util.List;

import io.reactivex.Observable;

public interface SplashRepository {
    Observable<List<ProtocolBean>> getPlatformProtocolRules();
}
