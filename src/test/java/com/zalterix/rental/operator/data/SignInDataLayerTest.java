/*
 * Exercises UserRepository's login, logout and token-guarded calls against the test server, and
 * checks the session state kept by UserRepository and RetrofitRequestTool. Setup only obtains the
 * server; each test signs in itself or deliberately stays signed out. The blocking RxJava calls
 * report a failure as a RuntimeException whose cause chain holds a RequestError, and
 * requestError() unwraps it.
 */
package com.zalterix.rental.operator.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvato.net.RequestError;
import com.torvato.net.RetrofitRequestTool;
import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.zalterix.rental.operator.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** The sign-in data layer against the stand-in: session stored on success, nothing on failure. */
@RunWith(RobolectricTestRunner.class)
public class SignInDataLayerTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void loginStoresTheSessionAndLogoutClearsIt() {
        // The token inside the returned user must be the same one the request tool now sends.
        UserBean user = TestServer.signIn();

        assertNotNull(user.getToken());
        assertEquals(user.getToken(), RetrofitRequestTool.getToken());
        assertTrue(UserRepository.getInstance().isLoggedIn());
        // a /token/ path is accepted with the stored user_token
        assertNotNull(UserRepository.getInstance().getPromoteInfo().blockingFirst());

        // blockingSubscribe waits for logout to complete before the state is checked.
        UserRepository.getInstance().logout().blockingSubscribe();

        assertFalse(UserRepository.getInstance().isLoggedIn());
        // After logout the token may be either null or empty.
        assertTrue(RetrofitRequestTool.getToken() == null || RetrofitRequestTool.getToken().isEmpty());
    }

    @Test
    public void wrongPasswordComesBackAsRequestErrorAndStoresNothing() {
        // A login form with the known account and a wrong password.
        HashMap<String, String> params = new HashMap<>();
        params.put("account", TestServer.ACCOUNT);
        params.put("password", "wrong-password");
        params.put("source", "1");

        RequestError error = requestError(() -> UserRepository.getInstance().login(params).blockingFirst());

        // The error carries a non-zero return code and the server's message, and no session or
        // token is stored.
        assertTrue(error.getReturnCode() != 0);
        assertEquals("账号或密码错误", error.getMessage());
        assertFalse(UserRepository.getInstance().isLoggedIn());
        assertNull(RetrofitRequestTool.getToken());
    }

    @Test
    public void tokenPathWithoutSessionIsRefusedWithTheLoginCode() {
        // Without signing in, a token-guarded call is refused with return code 91001.
        RequestError error = requestError(() -> UserRepository.getInstance().getPromoteInfo().blockingFirst());

        assertEquals(91001, error.getReturnCode());
    }

    /**
     * Runs the call and walks the cause chain of any RuntimeException to the first RequestError.
     * If the chain holds none, the original exception is rethrown; if the call completes, the test
     * fails.
     */
    static RequestError requestError(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause != null && !(cause instanceof RequestError)) {
                cause = cause.getCause();
            }
            if (cause != null) {
                return (RequestError) cause;
            }
            throw e;
        }
        fail("no RequestError");
        // Never reached, because fail throws; the return only satisfies the compiler.
        return null;
    }
}
