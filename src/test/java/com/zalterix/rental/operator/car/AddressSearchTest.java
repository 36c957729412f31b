/*
 * Robolectric tests of the address search screen reached from the create-order screen, each
 * starting from the activity that CarTesting.signIn returns. titles reads the titles of the search
 * result rows. The first test searches, checks the results and their order, clears the box, then
 * picks a row and expects it in the pick-up fields. The second opens the search through
 * startWithAdcode and expects the pick to reach the return fields.
 */
package com.zalterix.rental.operator.car;

import static com.zalterix.rental.operator.car.CarTesting.createOrder;
import static com.zalterix.rental.operator.testing.Screens.items;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.car.address.AddressActivity;
import com.zalterix.rental.operator.module.car.order.CreateOrderActivity;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: search an address in the city and hand it back to the create-order screen. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {
    private Activity home;

    @Before
    public void signIn() {
        home = CarTesting.signIn();
    }

    private static List<String> titles(AddressActivity activity) {
        // Maps each item of the rv_search list to its title, in list order.
        return items(activity.getWindow().getDecorView(), R.id.rv_search, AddressEntity::getTitle);
    }

    @Test
    public void pickedAddressBecomesThePickUpAddress() {
        CreateOrderActivity order = createOrder(home);
        click(order.findViewById(R.id.tv_door_to_door));
        click(order.findViewById(R.id.tv_pick_address));
        AddressActivity activity = start(AddressActivity.class, shadowOf(order).getNextStartedActivity());
        assertEquals("厦门市", text(activity, R.id.tv_city));

        EditText search = activity.findViewById(R.id.et_city_search);
        search.setText("厦门");
        settle(() -> !titles(activity).isEmpty());
        // The result titles must match exactly and in this order.
        assertEquals(List.of("厦门大学", "厦门高崎国际机场", "厦门北站"), titles(activity));
        search.setText("");
        // Checked without settle, so clearing the box has to empty the list at once.
        assertTrue(titles(activity).isEmpty());

        search.setText("大学");
        settle(() -> !titles(activity).isEmpty());
        click(row(activity, R.id.rv_search, 0));
        settle(() -> "厦门大学".equals(text(order, R.id.tv_pick_address)));
        assertEquals("厦门市", text(order, R.id.tv_pick_city));
        // The picked row shows on the order screen, and the search screen closes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cityPickedByAdcodeReachesTheReturnAddress() {
        CreateOrderActivity order = createOrder(home);
        click(order.findViewById(R.id.tv_door_to_door));
        // Started from home rather than from the order screen, so the intent is read from home's
        // shadow.
        AddressActivity.startWithAdcode(home, 2, "厦门市", "350200");
        AddressActivity activity = start(AddressActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("厦门市", text(activity, R.id.tv_city));
        ((EditText) activity.findViewById(R.id.et_city_search)).setText("万达");
        settle(() -> !titles(activity).isEmpty());
        click(row(activity, R.id.rv_search, 0));
        // With this start, the pick lands in the return fields rather than the pick-up ones.
        settle(() -> "湖里万达广场".equals(text(order, R.id.tv_return_address)));
        assertEquals("厦门市", text(order, R.id.tv_return_city));
    }
}
