package com.zalterix.rental.operator.module.setting;

import com.zalterix.rental.operator.common.data.user.UserRepository;

import k.a.i_2;

/**
 * describe：设置业务实现类
 */
public class SettingServiceImpl implements SettingService {

    @Override
    public i_2<String> requestSignOut() {
        // Delegates to the shared user repository's logout.
        return UserRepository.getInstance().logout();
    }
}
