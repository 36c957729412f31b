package com.zalterix.rental.operator.module.setting.protocol;

import com.zalterix.rental.operator.module.data.bean.ProtocolBean;

import java.util.List;

import k.a.i_2;

public interface ProtocolRepository {

    /**
     * Emits the platform protocol list for the settings page.
     */
    i_2<List<ProtocolBean>> getPlatformProtocolRules();
}
