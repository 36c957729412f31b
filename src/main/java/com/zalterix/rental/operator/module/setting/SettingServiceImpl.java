/*
 * Implements sign-out by returning UserRepository's logout observable unchanged.
 */
package com.zalterix.rental.operator.module.setting;

import com.zalterix.rental.operator.common.data.user.UserRepository;

import io.reactivex.Observable;

/**
 * describe：设置业务实现类
 */
public class SettingServiceImpl implements SettingService {

    @Override
    public Observable<String> requestSignOut() {
        return UserRepository.getInstance().logout();
    }
}
