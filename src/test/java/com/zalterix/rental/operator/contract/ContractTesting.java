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

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity activity, int recyclerId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
    }

    /** The shown row at position (after the list has laid it out). */
    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static JSONObject stored(String key, String field, String value) {
        return TestServer.get().store().find(key, field, value);
    }
}
