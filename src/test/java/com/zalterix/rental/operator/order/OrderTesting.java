package com.zalterix.rental.operator.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.testing.Screens;
import com.zalterix.rental.operator.testing.TestServer;

import org.robolectric.Robolectric;

import server.RentalApiServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the order tests. */
final class OrderTesting {
    private OrderTesting() {
    }

    /** Lets queued work and short animations finish. */
    static void idle() {
        // Five 100 ms steps give 500 ms of looper time, and each step also runs work that the step
        // before it posted.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Taps a view guarded by the screen's repeat-tap buffer (one second), after letting that second pass. */
    static void tapLater(View view) {
        // 1100 ms clears the one-second buffer with 100 ms to spare. A tap inside the buffer would
        // be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    static <A extends Activity> A start(Class<A> type, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("KEY_ORDER_ID", orderId);
        return Screens.start(type, intent);
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists when this returns.
     */
    static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * This is set only by signIn, so calling order() before signIn throws a NullPointerException.
     */
    private static RentalApiServer server;

    /** Starts the stand-in (once) and signs the store's staff account in. */
    static void signIn() {
        server = TestServer.get();
        TestServer.signIn();
    }

    /** The stored order (read without TestServer.get(), which would clear the session). */
    static JSONObject order(String id) {
        return server.store().find("orders", "id", id);
    }

    /** Labels of the buttons in a button bar. */
    static List<String> buttons(View root) {
        ViewGroup bar = root.findViewById(R.id.ll_btn);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            labels.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    /**
     * Clicks the first child whose text equals the label exactly. The failure message lists the
     * labels that are present.
     */
    static void clickButton(View root, String label) {
        ViewGroup bar = root.findViewById(R.id.ll_btn);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (label.equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + buttons(root));
    }

    /** Presses the confirm (right) or cancel (left) button of the latest dialog. */
    static void answerDialog(boolean confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's button ids come from the client module's R, not the operator's.
        View button = dialog.findViewById(confirm ? com.zalterix.rental.client.R.id.tv_right : com.zalterix.rental.client.R.id.tv_left);
        button.performClick();
        // Lets the dialog's click handler and whatever it posted run before the caller checks
        // results.
        idle();
    }
}
