package com.zalterix.rental.operator.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.rental.operator.module.car.order.CreateOrderActivity;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.testing.TestServer;
import com.zalterix.rental.operator.testing.Wait;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the new-order tests. */
final class CarTesting {
    private static server.RentalApiServer server;

    private CarTesting() {
    }

    /** Signs in (TestServer.get() signs out, so the server is kept from before the sign-in). */
    static void signIn() {
        server = TestServer.get();
        TestServer.signIn();
        TestServer.enableClicks();
    }

    static server.Store data() {
        return server.store();
    }

    static void settle(BooleanSupplier condition) {
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Clicks a view and runs the main looper, so ButterKnife's click debounce (a static flag re-enabled by a
     * posted task) is released again.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The create-order screen for model M1, started as CreateOrderActivity.start does, with its store loaded. */
    static CreateOrderActivity createOrder(Activity from) {
        TestServer.enableClicks();
        CarBrandModelBean car = new CarBrandModelBean();
        car.setBrandModelId("M1");
        car.setBrandModelName("大众 朗逸");
        CreateOrderActivity.start(from, car);
        CreateOrderActivity activity = start(CreateOrderActivity.class, shadowOf(from).getNextStartedActivity());
        try {
            settle(() -> text(activity, com.zalterix.rental.operator.R.id.tv_return_address).equals("厦门思明店")
                    && activity.findViewById(com.zalterix.rental.operator.R.id.tv_door_to_door).getVisibility() == View.VISIBLE);
        } catch (AssertionError e) {
            throw new AssertionError(toast() + "|" + text(activity, com.zalterix.rental.operator.R.id.tv_return_address) + "|"
                    + activity.findViewById(com.zalterix.rental.operator.R.id.tv_door_to_door).getVisibility(), e);
        }
        return activity;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity activity, int recyclerId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
    }

    /** The shown row at position (after the list has laid it out). */
    static View row(RecyclerView list, int position) {
        settle(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static StoreBean store(String storeId) {
        return JSON.parseObject(data().find("stores", "storeId", storeId).toJSONString(), StoreBean.class);
    }

    static CityBean city(String adCode) {
        return JSON.parseObject(data().find("cities", "adCode", adCode).toJSONString(), CityBean.class);
    }
}
