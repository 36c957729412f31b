/*
 * Covers choosing a store for a new order and the store detail screen. The screens are the search
 * for stores near an address, the city's store list, and the detail screen's navigation and call.
 * Cities and stores come from the server's data through CarTesting. A pick made in either list is
 * checked on a create-order screen opened beforehand, whose return address changes to the chosen
 * store. names reads the store names in rv_search, the list that both store screens use.
 */
package com.zalterix.rental.operator.car;

import static com.zalterix.rental.operator.car.CarTesting.city;
import static com.zalterix.rental.operator.car.CarTesting.createOrder;
import static com.zalterix.rental.operator.car.CarTesting.store;
import static com.zalterix.rental.operator.testing.Screens.items;
import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.car.order.CreateOrderActivity;
import com.zalterix.rental.operator.module.car.store.detail.StoreDetailActivity;
import com.zalterix.rental.operator.module.car.store.list.StoreListActivity;
import com.zalterix.rental.operator.module.car.store.search.SearchStoreActivity;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.StoreBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs: stores near an address, the city's store list, store detail (navigate, call). */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private Activity home;

    @Before
    public void signIn() {
        home = CarTesting.signIn();
    }

    private static List<String> names(Activity activity) {
        // Maps each row's bean to its name, in the order the adapter holds them.
        return items(activity.getWindow().getDecorView(), R.id.rv_search, StoreBean::getName);
    }

    @Test
    public void storeNearAnAddressBecomesTheReturnStore() {
        CreateOrderActivity order = createOrder(home);
        AddressEntity wanda = new AddressEntity();
        wanda.setTitle("湖里万达广场");
        wanda.setLat(24.5052);
        wanda.setLng(118.1826);
        SearchStoreActivity.start(home, 2, city("350200"), wanda);
        SearchStoreActivity activity = start(SearchStoreActivity.class, shadowOf(home).getNextStartedActivity());
        // The three stores come nearest first, as the 0.0km distance on row 0 and the order, which
        // differs from the city list, show.
        settle(() -> names(activity).size() == 3);
        assertEquals(List.of("厦门湖里店", "厦门机场店", "厦门思明店"), names(activity));
        RecyclerView list = activity.findViewById(R.id.rv_search);
        assertEquals("距您当前位置 0.0km", text(row(list, 0), R.id.tv_distance));

        // The detail icon on row 1 opens that store's detail, store 3, without picking it.
        click(row(list, 1).findViewById(R.id.iv_view_detail));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", ((StoreBean) detail.getParcelableExtra("KEY_STORE_BEAN")).getStoreId());

        // Tapping the row itself picks the store: the order screen's return address changes and
        // the search screen closes.
        click(row(list, 0));
        settle(() -> "厦门湖里店".equals(text(order, R.id.tv_return_address)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noStoreNearAnAddressInACityWithoutStores() {
        AddressEntity westLake = new AddressEntity();
        westLake.setLat(30.2587);
        westLake.setLng(120.1627);
        // City 330100 has no stores in the data, so the search ends with the adapter's empty view
        // and no rows.
        SearchStoreActivity.start(home, 2, city("330100"), westLake);
        SearchStoreActivity activity = start(SearchStoreActivity.class, shadowOf(home).getNextStartedActivity());
        settle(() -> adapter(activity, R.id.rv_search).hasEmptyView());
        assertTrue(names(activity).isEmpty());
    }

    @Test
    public void storeListOfTheCitySetsTheReturnStore() {
        CreateOrderActivity order = createOrder(home);
        // Tapping the return address opens the store list of the order's city, in the data's
        // order.
        click(order.findViewById(R.id.tv_return_address));
        StoreListActivity activity = start(StoreListActivity.class, shadowOf(order).getNextStartedActivity());
        settle(() -> names(activity).size() == 3);
        assertEquals(List.of("厦门思明店", "厦门湖里店", "厦门机场店"), names(activity));
        assertEquals("厦门市", text(activity, R.id.tv_city));

        click(row(activity, R.id.rv_search, 2));
        settle(() -> "厦门机场店".equals(text(order, R.id.tv_return_address)));
        click(order.findViewById(R.id.tv_submit));
        // Changing the store does not relax the price check on submit.
        assertEquals("请填写价格", CarTesting.toast());
    }

    @Test
    public void storeDetailNavigatesAndCallsAfterConfirming() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Location permissions are granted before the detail screen opens, so navigation can use
        // the device position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        StoreDetailActivity.start(home, store("1"));
        StoreDetailActivity activity = start(StoreDetailActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("厦门环岛租车有限公司", text(activity, R.id.tv_store_name));
        assertEquals("思明区湖滨南路1号", text(activity, R.id.tv_address_detail));
        assertEquals(" 营业时间：08:00—20:00", text(activity, R.id.tv_business_time));

        click(activity.findViewById(R.id.tv_navigate_here));
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String route = shadowOf(activity).getNextStartedActivity().getDataString();
        // The route lists the from point first, as longitude,latitude; the store's coordinates
        // follow as to.
        assertTrue(route, route.startsWith("https://uri.amap.com/navigation?from=118.0899,24.4801"));
        // The address is URL-encoded in the route, so it is compared after decoding.
        assertTrue(route, android.net.Uri.decode(route).contains("&to=118.0894,24.4798&dname=思明区湖滨南路1号"));

        click(activity.findViewById(R.id.tv_contact_store));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The call starts only after confirming in the dialog; the dial intent is started from the
        // application, so it is read from the application's shadow.
        click(dialog.findViewById(com.zalterix.rental.client.R.id.tv_right));
        assertEquals("tel:0592-5550001", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeWithoutAPhoneOffersNoCall() {
        StoreDetailActivity.start(home, store("3"));
        StoreDetailActivity activity = start(StoreDetailActivity.class, shadowOf(home).getNextStartedActivity());
        click(activity.findViewById(R.id.tv_contact_store));
        // A store with no phone shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
