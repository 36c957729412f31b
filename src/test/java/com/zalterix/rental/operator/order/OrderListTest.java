/*
 * Hosts the order list fragment and checks which order ids the list shows. The ids change with the
 * status tab, the type filter dialog and the mobile search field. A row tap must open the detail
 * with that order's id. A short number must empty the list, and back must restore it. A card
 * re-bound after its stores are cleared must show empty place texts. The separate search screen
 * must match only a full mobile number. Each test starts from the fragment's first load, which
 * shows O1002.
 */
package com.zalterix.rental.operator.order;

import static com.zalterix.rental.operator.order.OrderTesting.host;
import static com.zalterix.rental.operator.order.OrderTesting.idle;
import static com.zalterix.rental.operator.testing.Screens.items;
import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.order.detail.OrderDetailActivity;
import com.zalterix.rental.operator.module.order.list.OrderListFragment;
import com.zalterix.rental.operator.module.order.search.SearchOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 1: the orders tab lists orders by status tab, sort, filter and mobile search; a row opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private OrderListFragment fragment;
    private View root;

    @Before
    public void open() {
        // Signs in before hosting the fragment, then waits for O1002 so that every test starts
        // from a loaded first tab.
        OrderTesting.signIn();
        fragment = host(new OrderListFragment());
        root = fragment.getView();
        settle(() -> ids().contains("O1002"));
    }

    private List<String> ids() {
        // Maps the list adapter's items to order ids, so the checks compare plain id lists.
        return items(root, R.id.recyclerView, OrderBean::getId);
    }

    @Test
    public void tabsFilterSearchAndOpenDetail() {
        assertTrue(ids().contains("O1001"));
        assertEquals(OrderTesting.order("O1002").getString("serialNum"), "SN20261201002");

        ((CommonTabLayout) root.findViewById(R.id.tab_layout)).setCurrentTab(1);
        fragment.onTabSelect(1);
        settle(() -> ids().contains("O1004") && !ids().contains("O1002"));

        root.findViewById(R.id.tv_filter).performClick();
        idle();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView types = filter.findViewById(R.id.recyclerView);
        // Picks the second type in the filter dialog; once confirmed, only O1003 must be left.
        row(types, 1).performClick();
        filter.findViewById(R.id.dialog_confirm_button).performClick();
        settle(() -> ids().equals(List.of("O1003")));

        TextView search = root.findViewById(R.id.et_mobile_search);
        // A full mobile number narrows the list to that customer's order and hides the tabs.
        search.setText("13900001004");
        settle(() -> ids().equals(List.of("O1004")));
        assertEquals(View.GONE, root.findViewById(R.id.tab_layout).getVisibility());

        RecyclerView list = root.findViewById(R.id.recyclerView);
        row(list, 0).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail receives the tapped row's id under KEY_ORDER_ID.
        assertEquals("O1004", next.getStringExtra("KEY_ORDER_ID"));
    }

    @Test
    public void shortNumberEmptiesListWithoutRequestAndClearingRestores() {
        TextView search = root.findViewById(R.id.et_mobile_search);
        // A number this short must empty the list and hide the filter row without waiting for
        // results.
        search.setText("123");
        idle();
        assertTrue(ids().isEmpty());
        assertEquals(View.GONE, root.findViewById(R.id.ll_filter).getVisibility());

        // handleBackPressed must return false here, after which the normal list and tabs come
        // back.
        assertTrue(!fragment.handleBackPressed());
        settle(() -> ids().contains("O1002"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void reboundCardOfAnOrderWithoutStoresKeepsNoOtherPlaces() {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // With stores set, the pickup text spans more than one line.
        assertTrue(text(row(list, 0), R.id.tv_take_info).contains("\n"));
        OrderBean order = (OrderBean) adapter(root, R.id.recyclerView).getData().get(0);
        order.setPickStore(null);
        order.setReturnStore(null);
        // Clearing the stores and re-binding must empty both place texts instead of leaving the
        // earlier text on the card.
        list.getAdapter().notifyDataSetChanged();
        idle();
        assertEquals("", text(row(list, 0), R.id.tv_take_info));
        assertEquals("", text(row(list, 0), R.id.tv_return_info));
    }

    @Test
    public void searchScreenFindsByFullMobileOnly() {
        // Tapping the search field starts the search screen, which is then built from that intent.
        root.findViewById(R.id.et_mobile_search).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(SearchOrderActivity.class.getName(), next.getComponent().getClassName());
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class, next).setup().get();
        View page = search.getWindow().getDecorView();
        EditText mobile = search.findViewById(R.id.et_mobile_search);
        // One digit short of a full number must give no results.
        mobile.setText("1390000100");
        idle();
        assertTrue(adapter(page, R.id.recyclerView).getData().isEmpty());
        // The full number must match exactly one order, O1002.
        mobile.setText("13900001002");
        settle(() -> adapter(page, R.id.recyclerView).getData().size() == 1);
        assertEquals("O1002", ((OrderBean) adapter(page, R.id.recyclerView).getData().get(0)).getId());
    }
}
