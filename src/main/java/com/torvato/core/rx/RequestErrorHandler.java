package com.torvato.core.rx;

import com.torvato.rx.action.IRxAction;

/**
 * Holds the app's IRxAction (set once at start-up) and answers token-invalid questions with it.
 */
public class RequestErrorHandler {
    private static IRxAction rxAction;

    public static void setRxAction(IRxAction action) {
        rxAction = action;
    }

    /**
     * @return the registered IRxAction, null before setRxAction
     */
    public static IRxAction getInstance() {
        return rxAction;
    }

    public static boolean isTokenInvalid(int returnCode) {
        return rxAction != null && rxAction.isNeedLogin(returnCode);
    }
}
