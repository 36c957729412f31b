/*
 * Holds the steps the car tests share, all static. signIn keeps the test server, signs in and
 * returns a blank host activity to start screens from. createOrder opens the create-order screen
 * for one fixed model and waits until its store data shows. data, store and city read records from
 * the server's store, and store and city turn them into beans. signIn must run first in each test,
 * because the other helpers use the server field that it sets.
 */
package com.zalterix.rental.operator.car;

import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zalterix.rental.operator.module.car.order.CreateOrderActivity;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.testing.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the new-order tests. */
final class CarTesting {
    /**
     * Set by every signIn; data, store and city read through it, so it must not be used before a
     * test has signed in.
     */
    private static server.RentalApiServer server;

    private CarTesting() {
    }

    /** Signs in (TestServer.get() signs out, so the server is kept from before the sign-in); a blank screen to start from. */
    static Activity signIn() {
        server = TestServer.get();
        TestServer.signIn();
        TestServer.enableClicks();
        // setup() takes the plain Activity through its lifecycle, so screens can be started from
        // it; the started intents are then read from its shadow.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static server.Store data() {
        return server.store();
    }

    /** The create-order screen for model M1, started as CreateOrderActivity.start does, with its store loaded. */
    static CreateOrderActivity createOrder(Activity from) {
        TestServer.enableClicks();
        CarBrandModelBean car = new CarBrandModelBean();
        car.setBrandModelId("M1");
        car.setBrandModelName("大众 朗逸");
        CreateOrderActivity.start(from, car);
        // CreateOrderActivity.start only records the intent on the host's shadow, so the screen is
        // built from that same intent and receives the car extra.
        CreateOrderActivity activity = start(CreateOrderActivity.class, shadowOf(from).getNextStartedActivity());
        try {
            // Both conditions depend on the store having loaded: the return address shows the
            // store name, and the door-to-door choice becomes visible.
            settle(() -> text(activity, com.zalterix.rental.operator.R.id.tv_return_address).equals("厦门思明店")
                    && activity.findViewById(com.zalterix.rental.operator.R.id.tv_door_to_door).getVisibility() == View.VISIBLE);
        } catch (AssertionError e) {
            // On a timeout, the error is rethrown with the latest toast, the address text and the
            // visibility code joined by "|", so the failure shows what the screen had; the
            // original error stays as the cause.
            throw new AssertionError(toast() + "|" + text(activity, com.zalterix.rental.operator.R.id.tv_return_address) + "|"
                    + activity.findViewById(com.zalterix.rental.operator.R.id.tv_door_to_door).getVisibility(), e);
        }
        return activity;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static StoreBean store(String storeId) {
        // Finds the record whose storeId field matches, writes it back out as JSON text and parses
        // that into the bean; city does the same with the adCode field in "cities".
        return JSON.parseObject(data().find("stores", "storeId", storeId).toJSONString(), StoreBean.class);
    }

    static CityBean city(String adCode) {
        return JSON.parseObject(data().find("cities", "adCode", adCode).toJSONString(), CityBean.class);
    }
}
