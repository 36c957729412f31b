/*
 * Keeps the login session in three places: the token in RetrofitRequestTool, the user object in
 * preferences under IConstants.USER_BEAN, and a JPush alias tied to the user id. saveUser sets all
 * three, and clear resets all three.
 */
package com.zalterix.rental.operator.common.data.user;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.zalterix.rental.operator.constant.IConstants;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.torvato.net.RetrofitRequestTool;
import com.torvato.utils.ContextUtils;
import com.torvato.utils.PreferenceUtils;

public class SessionStore {

    /**
     * Protected, so instances come from this package or from subclasses; UserRepository builds the
     * one it uses.
     */
    protected SessionStore() {
    }

    /**
     * return boolean // 是否有 token, 有就认为登录过， 没有则反之。
     */
    public boolean hasToken() {
        String token = RetrofitRequestTool.getToken();
        return !TextUtils.isEmpty(token);
    }

    public void clear() {
        saveToken(null);
        saveUser(null);
    }

    /**
     * 保存 token
     */
    public void saveToken(String token) {
        if (token != null) {
            RetrofitRequestTool.saveToken(token);
        } else {
            RetrofitRequestTool.saveToken(null);
        }
    }

    /**
     * 登录成功后保存用户信息，然后调用save Token 方法
     */
    public void saveUser(UserBean user) {
        PreferenceUtils.putObject(IConstants.USER_BEAN, user);
        // A null user still overwrites the stored object before the alias is removed. A non-null
        // user also stores its own token, so callers of saveUser need not call saveToken
        // separately.
        if (user != null) {
            // 设置推送别名
            JPushInterface.setAlias(ContextUtils.getContext(), 0, user.getUserId());
            saveToken(user.getToken());
        } else {
            // 解绑推送别名
            JPushInterface.deleteAlias(ContextUtils.getContext(), 0);
        }
    }

}
