/*
 * Fetches the protocol rules by delegating straight to the shared UserRepository singleton, with
 * no caching or transformation of its own.
 */
package com.zalterix.rental.operator.module.setting.protocol;

import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;

import java.util.List;

import io.reactivex.Observable;

public class ProtocolRepositoryImpl implements ProtocolRepository {

	@Override
	public Observable<List<ProtocolBean>> getPlatformProtocolRules() {
		return UserRepository.getInstance().getPlatformProtocolRules();
	}
}
