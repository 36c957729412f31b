package com.zalterix.rental.operator.module.splash;

import com.zalterix.rental.operator.module.data.bean.ProtocolBean;

import java.util.List;

import k.a.i_2;

public interface SplashRepository {
    /**
     * Emits the platform protocol list shown in the splash consent dialog.
     */
    i_2<List<ProtocolBean>> getPlatformProtocolRules();
}
