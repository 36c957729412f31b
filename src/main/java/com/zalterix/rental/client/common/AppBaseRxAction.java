/*
 * Network action policy: exactly return codes 91001 and 91002 count as requiring login. An invalid
 * token only shows a short toast with the token_invalid string.
 */
package com.zalterix.rental.client.common;

import android.content.Context;

import com.zalterix.rental.client.R;
import com.torvato.net.RequestError;
import com.torvato.rx.action.IRxAction;
import com.torvato.utils.ToastUtils;

public class AppBaseRxAction implements IRxAction {

    @Override
    public boolean isNeedLogin(int returnCode) {
        return 91002 == returnCode || 91001 == returnCode;
    }


    @Override
    public void tokenInvalidAction(Context context, RequestError error) {
        //Token失效时提示
        ToastUtils.showShort(context.getString(R.string.token_invalid));
    }
}
