package com.torvato.rx.action;

import android.content.Context;

import com.torvato.net.RequestError;

/**
 * App-side handling of request errors; registered with RequestErrorHandler.setRxAction.
 */
public interface IRxAction {

    boolean isNeedLogin(int returnCode);

    void tokenInvalidAction(Context context, RequestError error);
}
