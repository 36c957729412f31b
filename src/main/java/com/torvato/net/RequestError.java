package com.torvato.net;

/**
 * A server answer whose returnCode is not 0; getMessage() is the server's message.
 */
public class RequestError extends RuntimeException {
    private final int returnCode;

    public RequestError(int returnCode, String message) {
        super(message);
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
