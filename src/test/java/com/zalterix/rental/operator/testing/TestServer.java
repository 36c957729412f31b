package com.zalterix.rental.operator.testing;

import static org.robolectric.Shadows.shadowOf;

import com.torvato.net.RetrofitRequestTool;
import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.UserBean;

import java.lang.reflect.Field;
import java.util.HashMap;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import server.RentalApiServer;

/** Starts the rental API stand-in once per JVM and points the app at it. */
public final class TestServer {
    public static final String ACCOUNT = "operator01";
    public static final String PASSWORD = "abc12345";

    private static RentalApiServer server;

    private TestServer() {
    }

    /** The running stand-in; each test starts signed out (the token is also cached in a static field). */
    public static synchronized RentalApiServer get() {
        // Started once and reused by every later test in the JVM, so the host property keeps its
        // first address.
        if (server == null) {
            server = RentalApiServer.start(0);
            System.setProperty("rental.api.host", server.baseUrl());
        } else {
            runLateReplies();
        }
        // Cleared on every call, so each test starts signed out although the server and the
        // repository outlive it.
        RetrofitRequestTool.saveToken(null);
        enableClicks();
        return server;
    }

    /**
     * Replies to an earlier test's requests can still be on their way to the main looper: let them
     * arrive and run now, before this test signs in, and forget the screens they started.
     */
    private static void runLateReplies() {
        try {
            // Gives replies still on io threads time to post back; one slower than 500 ms still
            // reaches the next test's looper.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Wait.idle();
        // Otherwise the next test's check of started activities could see a screen a late reply
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * ButterKnife blocks clicks until a runnable posted on the main looper runs; a test that ends before
     * it runs would leave every later click in this JVM ignored.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Static field, hence the null receiver; it is found by name, so a rename in
            // ButterKnife fails here as IllegalStateException.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the seeded staff account in through the app's own repository. */
    public static UserBean signIn() {
        // get() also clears the token and re-enables clicks, so signIn alone prepares a test.
        if (server == null) {
            get();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("account", ACCOUNT);
        params.put("password", PASSWORD);
        params.put("source", "1");
        return UserRepository.getInstance().login(params).blockingFirst();
    }
}
