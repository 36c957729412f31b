/*
 * Checks the order workbench lists, one filtered by a service status and one of orders not yet
 * served, against the test server's order store. Each test launches the list through the
 * activity's own start helper, takes the queued intent and builds the screen from it. It then
 * drives the search box or a row's button bar through OrderTesting and checks the list, the stored
 * order or the toast. The sign-in in setUp must run first, because OrderTesting.order reads from
 * the server that sign-in records.
 */
package com.zalterix.rental.operator.order;

import static com.zalterix.rental.operator.order.OrderTesting.answerDialog;
import static com.zalterix.rental.operator.order.OrderTesting.clickButton;
import static com.zalterix.rental.operator.order.OrderTesting.order;
import static com.zalterix.rental.operator.testing.Screens.items;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.order.unservice.UnServiceOrderListActivity;
import com.zalterix.rental.operator.module.order.unservice.UnServiceOrderListFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 3: the workbench lists (to be served, and by service status) search by keyword and act on a row. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    @Before
    public void signIn() {
        // Also records the server that OrderTesting.order reads orders from, so every test depends
        // on this running first.
        OrderTesting.signIn();
    }

    private static View open(android.content.Intent intent) {
        // Returns the decor view rather than the activity, so the list, title bar and search box
        // can all be found in the window's view tree.
        return Robolectric.buildActivity(UnServiceOrderListActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    private static List<String> ids(View root) {
        // The ids of the orders the list's adapter currently holds, in adapter order, so indexes
        // match row positions.
        return items(root, R.id.recyclerView, OrderBean::getId);
    }

    @Test
    public void statusListSearchesAndActsOnARow() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The status "2" selects the list whose title the test expects to read as awaiting return;
        // the intent is only queued on the home activity and built by open below.
        UnServiceOrderListActivity.start(home, "2");
        View root = open(shadowOf(home).getNextStartedActivity());
        settle(() -> ids(root).contains("O1005") && ids(root).contains("O1006"));
        assertEquals("待还车", ((CommonTitleBar) root.findViewById(R.id.title)).getCenterTextView().getText().toString());

        ((EditText) root.findViewById(R.id.et_mobile_search)).setText("1006");
        // Typing part of an order id narrows the list to exactly that order, so filtering runs on
        // a substring of the id.
        settle(() -> ids(root).equals(List.of("O1006")));
        ((EditText) root.findViewById(R.id.et_mobile_search)).setText("");
        // Clearing the box must bring the unfiltered rows back, including O1005, which the search
        // had hidden.
        settle(() -> ids(root).contains("O1005"));

        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The position is looked up after the search is cleared, since filtering changes which row
        // holds O1005.
        int position = ids(root).indexOf("O1005");
        clickButton(row(list, position), "记录还车时间");
        // The row action asks for confirmation first, so the store only changes after the dialog's
        // right button is pressed.
        answerDialog(true);
        settle(() -> order("O1005").getString("actualReturnTime") != null);
        settle(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recreatedListKeepsOneFragmentThatBackReaches() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UnServiceOrderListActivity.start(home, "2");
        ActivityController<UnServiceOrderListActivity> controller =
                Robolectric.buildActivity(UnServiceOrderListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // Recreation restores saved fragments, so the count below catches a second list fragment
        // being added on top of the restored one.
        controller.recreate();
        UnServiceOrderListActivity activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnServiceOrderListFragment).count());
        View root = activity.getWindow().getDecorView();
        settle(() -> ids(root).contains("O1006"));
        ((EditText) root.findViewById(R.id.et_mobile_search)).setText("1006");
        // With text in the search box, back clears the box and keeps the screen open instead of
        // finishing.
        activity.onBackPressed();
        assertEquals("", ((EditText) root.findViewById(R.id.et_mobile_search)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unservedListOffersStartService() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a status argument the screen opens as the list of orders waiting for service.
        UnServiceOrderListActivity.start(home);
        View root = open(shadowOf(home).getNextStartedActivity());
        assertEquals("待服务订单", ((CommonTitleBar) root.findViewById(R.id.title)).getCenterTextView().getText().toString());
        settle(() -> ids(root).contains("O1001"));
        for (String id : ids(root)) {
            // Every listed order must have no staff assigned; the id is the assertion message, so
            // a failure names the order.
            assertTrue(id, order(id).get("staff") == null);
        }
        RecyclerView list = root.findViewById(R.id.recyclerView);
        int position = ids(root).indexOf("O1001");
        clickButton(row(list, position), "开始服务");
        // Cancelling the start-service dialog must leave the order unassigned.
        answerDialog(false);
        assertEquals(null, order("O1001").get("staff"));
    }
}
