/*
 * Lazily created holder singleton that returns the system settings bean stored in preferences, or
 * an empty bean when none is stored.
 */
package com.zalterix.rental.operator.util;

import com.zalterix.rental.operator.constant.IConstants;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.torvato.utils.PreferenceUtils;

public class AppInfoManager {
    private SystemBean cachedBean;

    private AppInfoManager() {
    }

    public static AppInfoManager getInstance() {
        return InstanceHolder.instance;
    }

    public SystemBean getSystemBean() {
        // Reads preferences on every call. The cached field takes the stored value, null included,
        // but callers receive a new empty SystemBean rather than null.
        SystemBean bean = PreferenceUtils.getObject(IConstants.SYSTEM_BEAN, SystemBean.class);
        cachedBean = bean;
        return bean != null ? cachedBean : new SystemBean();
    }

    public static class InstanceHolder {
        public static AppInfoManager instance = new AppInfoManager();
    }
}
