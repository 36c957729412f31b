/*
 * Sets operator-side handling for network results: return codes 91001 and 91002 are treated as
 * needing login. When a token is invalid, it shows a toast, clears the stored session and opens
 * the login screen.
 */
package com.zalterix.rental.operator.common;

import android.content.Context;

import com.zalterix.rental.client.common.AppBaseRxAction;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.login.LoginActivity;
import com.torvato.net.RequestError;
import com.torvato.utils.ToastUtils;

/**
 * 操作端rx网络拦截
 *
 */
public class AppRxAction extends AppBaseRxAction {

    @Override
    public boolean isNeedLogin(int returnCode) {
        // Any other return code, including zero, returns false.
        return 91002 == returnCode || 91001 == returnCode;
    }

    @Override
    public void tokenInvalidAction(Context context, RequestError requestError) {
        ToastUtils.showShort(context.getString(R.string.token_invalid));
        UserRepository.getInstance().clearSession();
        //启动登录注册页
        LoginActivity.start(context);
    }
}
