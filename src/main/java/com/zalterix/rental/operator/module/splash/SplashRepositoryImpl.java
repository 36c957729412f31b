/*
 * Passes the protocol rule request unchanged to the shared UserRepository singleton, the same
 * source the protocol settings screen uses.
 */
package com.zalterix.rental.operator.module.splash;

import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;

import java.util.List;

import io.reactivex.Observable;

public class SplashRepositoryImpl implements SplashRepository {

	@Override
	public Observable<List<ProtocolBean>> getPlatformProtocolRules() {
		return UserRepository.getInstance().getPlatformProtocolRules();
	}
}
