/*
 * Declares this screen's single data source: an Observable that emits the platform's list of
 * protocol rules.
 */
package com.zalterix.rental.operator.module.setting.protocol;

import com.zalterix.rental.operator.module.data.bean.ProtocolBean;

import java.util.List;

import io.reactivex.Observable;

public interface ProtocolRepository {

    Observable<List<ProtocolBean>> getPlatformProtocolRules();
}
