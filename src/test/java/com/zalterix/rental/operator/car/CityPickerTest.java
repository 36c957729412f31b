/*
 * Exercises CityActivity's city picker against the test server. It covers the index sections,
 * picking a header city, search, the side-bar scroll and relocation. Every test opens the picker
 * through open, which starts it the way startCityPicker does and waits until the index has loaded.
 * The door-to-door flag given to open decides the next screen: the address search after a pick
 * when true, the store list when false. The picked city is read back from the KEY_CITY_BEAN extra
 * of the started intent.
 */
package com.zalterix.rental.operator.car;

import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.car.address.AddressActivity;
import com.zalterix.rental.operator.module.car.city.CityActivity;
import com.zalterix.rental.operator.module.car.store.list.StoreListActivity;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.testing.Screens;
import com.zalterix.rental.operator.widget.recycleview.IndexStickyView;
import com.zalterix.rental.operator.widget.recycleview.IndexStickyViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job: pick a city from the current, hot, history and A-Z sections or by search; relocate. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
    private Activity home;

    @Before
    public void signIn() {
        home = CarTesting.signIn();
    }

    /**
     * The flag is passed straight to startCityPicker; null and 2 are passed through as they stand.
     */
    private CityActivity open(boolean doorToDoor) {
        CityActivity.startCityPicker(home, null, 2, doorToDoor);
        CityActivity activity = start(CityActivity.class, shadowOf(home).getNextStartedActivity());
        try {
            // The wait is for "X", the last letter of the index as the first test asserts, so the
            // whole index list has loaded before any test uses it.
            settle(() -> adapter(activity).getIndexValueList().contains("X"));
        } catch (AssertionError e) {
            // On a timeout, the latest toast becomes the error message, because it is the
            // likeliest sign of a failed load; the original error stays as the cause.
            throw new AssertionError(CarTesting.toast(), e);
        }
        return activity;
    }

    private static RecyclerView list(CityActivity activity) {
        // The cast assumes that the IndexStickyView's first child is its RecyclerView.
        return (RecyclerView) ((IndexStickyView) activity.findViewById(R.id.indexStickyView)).getChildAt(0);
    }

    private static IndexStickyViewAdapter<?> adapter(CityActivity activity) {
        return (IndexStickyViewAdapter<?>) list(activity).getAdapter();
    }

    /** The row of a city in a header group (not the A-Z part). */
    private static View headerCity(CityActivity activity, String name) {
        IndexStickyViewAdapter<?> adapter = adapter(activity);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object city = adapter.getItem(i).getOriginalEntity();
            // Rows without an entity are skipped before the cast; of the rest, the first row whose
            // name matches and whose item type is below the bound is returned.
            if (city != null && name.equals(((CityBean) city).getName()) && adapter.getItem(i).getItemType() < 1000000) {
                return row(list(activity), i);
            }
        }
        throw new AssertionError("no " + name);
    }

    private static CityBean pickedCity(Intent intent) {
        return intent.getParcelableExtra("KEY_CITY_BEAN");
    }

    @Test
    public void hotCityGoesOnToTheAddressSearchAndIsRemembered() {
        CityActivity activity = open(true);
        // The fixed sections come first, then only the letters that have cities, ending with X.
        assertEquals(Arrays.asList("当前", "热门", "开通", "B", "F", "H", "Q", "S", "X"), adapter(activity).getIndexValueList());
        // Row 1 is the location row; this test grants no location permission, and the row shows
        // 获取失败.
        assertEquals("获取失败", text(row(list(activity), 1), R.id.tv_index));

        click(headerCity(activity, "福州市"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("350100", pickedCity(next).getAdCode());
        // The picker finishes itself once it has handed the city on.
        assertTrue(activity.isFinishing());

        CityActivity again = open(true);
        // Opening the picker again adds a 历史 section, so the earlier pick was remembered between
        // openings.
        assertTrue(adapter(again).getIndexValueList().contains("历史"));
        click(headerCity(again, "福州市"));
    }

    @Test
    public void sideBarScrollsTheListThroughANewLayoutManager() {
        CityActivity activity = open(true);
        IndexStickyView view = activity.findViewById(R.id.indexStickyView);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        // A new grid manager is set after the list has loaded; the rest of the test checks that
        // the side bar scrolls through this manager.
        view.setGridLayoutManager(manager);

        int x = adapter(activity).getIndexValueList().indexOf("X");
        // The touched index is the position of "X" in the index list, which is 8 for the list
        // asserted above.
        view.onTouchingIndex(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0), x);
        settle(() -> true);
        // A last visible position at or beyond the start of X's section shows the list has
        // scrolled down to it.
        assertTrue(manager.findLastVisibleItemPosition() >= adapter(activity).getIndexValuePosition("X"));
    }

    @Test
    public void searchFiltersTheOpenCitiesAndHandsTheCityOn() {
        CityActivity activity = open(true);
        EditText search = activity.findViewById(R.id.et_city_search);
        RecyclerView results = activity.findViewById(R.id.recyclerView);
        search.setText("东京");
        // A name with no match still shows the results list, just empty, instead of hiding it.
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(0, Screens.adapter(activity, R.id.recyclerView).getData().size());

        search.setText("州");
        // 州 matches three open cities; 福州 then narrows the results so that row 0 is 福州市.
        assertEquals(3, Screens.adapter(activity, R.id.recyclerView).getData().size());
        search.setText("福州");
        click(row(results, 0));
        CityBean city = pickedCity(shadowOf(activity).getNextStartedActivity());
        assertEquals("福州市", city.getName());
        assertEquals("350100", city.getAdCode());
    }

    @Test
    public void relocateShowsTheDeviceCityAndStoreModeOpensTheStoreList() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Permissions are granted before the picker opens, so relocating can read the device
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        CityActivity activity = open(false);
        // Tapping locate on the location row starts relocation; the wait is until that row shows
        // the device city.
        click(row(list(activity), 1).findViewById(R.id.tv_locate));
        settle(() -> "厦门市".equals(text(row(list(activity), 1), R.id.tv_index)));

        click(row(list(activity), 1).findViewById(R.id.tv_index));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("厦门市", pickedCity(next).getName());
        // In store mode the store list gets the picked city and the address type 2 given in open.
        assertEquals(2, next.getIntExtra("KEY_ADDRESS_TYPE", 0));
    }
}
