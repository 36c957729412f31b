// Stand-in for the rental API server used by the app's jobs and tests: an error answer (returnCode + message).
package server;

public class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
