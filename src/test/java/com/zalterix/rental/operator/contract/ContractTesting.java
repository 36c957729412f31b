package com.zalterix.rental.operator.contract;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.rental.operator.testing.TestServer;
import com.zalterix.rental.operator.testing.Wait;

import org.robolectric.Robolectric;

import server.RentalApiServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the contract and insurance tests. */
final class ContractTesting {
    private ContractTesting() {
    }

    /** Runs the main looper, letting its clock move so refresh animations and posted work run. */
    static void settle(BooleanSupplier condition) {
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Taps a view, then runs the main looper, which also re-enables ButterKnife's debounced clicks. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity activity, int recyclerId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
    }

    /** The shown row at position (after the list has laid it out). */
    static View row(Activity activity, int recyclerId, int position) {
        return row((RecyclerView) activity.findViewById(recyclerId), position);
    }

    static View row(RecyclerView list, int position) {
        settle(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RentalApiServer server;

    /** Starts the stand-in (once) and signs the seeded staff account in. */
    static void signIn() {
        server = TestServer.get();
        TestServer.signIn();
    }

    /** The stand-in (TestServer.get() would sign the app out). */
    static RentalApiServer server() {
        return server;
    }

    static JSONObject stored(String key, String field, String value) {
        return server.store().find(key, field, value);
    }
}
