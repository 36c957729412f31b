/*
 * Drives the promoted-user list screen, the promoted-order presenter and the three-tab
 * promoted-order screen against data held in TestServer's store, then asserts on rendered row
 * text. Every test signs in. Before each test `setUp` snapshots the "promotedUsers" list, and
 * `restore` puts it back afterwards, because one test empties it and the store behind
 * `TestServer.get()` is reused between tests. Data arrives asynchronously, so each test polls with
 * `settle` until an adapter holds the expected rows or a fixed wait has passed.
 */
package com.zalterix.rental.operator.mine;

import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.extension.order.OrderPromotionActivity;
import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;
import com.zalterix.rental.operator.module.extension.order.OrderPromotionFragment;
import com.zalterix.rental.operator.module.extension.order.OrderPromotionPresenter;
import com.zalterix.rental.operator.module.extension.order.OrderPromotionView;
import com.zalterix.rental.operator.module.extension.user.UserPromotionActivity;
import com.zalterix.rental.operator.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.RentalApiServer;

/** Promoted users and promoted orders (three status tabs) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PromotedListsTest {
    private RentalApiServer server;
    /**
     * A copy of the store's "promotedUsers" list, taken before the test can change it.
     */
    private JSONArray users;

    @Before
    public void setUp() {
        server = TestServer.get();
        TestServer.signIn();
        // The clone is taken before any test body runs, so it holds the list in its seeded state.
        users = (JSONArray) server.store().list("promotedUsers").clone();
    }

    @After
    public void restore() {
        // The list is refilled in place rather than replaced, so the server keeps using the same
        // array object it already holds.
        server.store().list("promotedUsers").clear();
        server.store().list("promotedUsers").addAll(users);
    }

    @Test
    public void promotedUsersShowMaskedMobilesWithExpiry() {
        Activity a = Robolectric.buildActivity(UserPromotionActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // All three seeded users must be loaded before any row is read. Otherwise `row` could look
        // at an empty list.
        settle(() -> adapter.getData().size() == 3);

        assertEquals("推广用户", ((CommonTitleBar) a.findViewById(R.id.title)).getCenterTextView().getText().toString());
        // The expected text has the masked mobile, four spaces, then the expiry label with its
        // date, exactly as the row's TextView renders it.
        assertEquals("139****5678    有效期至2025-12-31", text(row(list, 0), R.id.tv_user_info));
        assertEquals("150****2222    有效期至2026-06-30", text(row(list, 2), R.id.tv_user_info));
    }

    @Test
    public void noPromotedUsersShowsTheEmptyText() {
        server.store().list("promotedUsers").clear();
        Activity a = Robolectric.buildActivity(UserPromotionActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // An empty result brings no data change to wait for. So the test waits at least 1.5 s and
        // until position 0 has a holder, which with no data can only be the adapter's empty view.
        long end = System.currentTimeMillis() + 1500;
        settle(() -> System.currentTimeMillis() > end && list.findViewHolderForAdapterPosition(0) != null);

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(0, adapter.getData().size());
        // The row's `toString` is the failure message. The search runs over every TextView in the
        // empty view, so it does not depend on the layout's ids.
        assertTrue(row.toString(), textsOf(row).contains("暂无数据"));
    }

    /**
     * Walks the view tree depth first. A TextView gives its own text, a ViewGroup joins its
     * children's text in child order, and any other view gives an empty string.
     */
    private static String textsOf(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(textsOf(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void promotedOrdersPageEndsOnTheMainThread() {
        // A one-element array lets the anonymous view below record a value that the test can read
        // afterwards.
        Thread[] ended = new Thread[1];
        OrderPromotionPresenter presenter = new OrderPromotionPresenter();
        // A minimal view. Only `refreshAndLoadComplete` records anything, and it stores the thread
        // the presenter calls it on. `getActivityContext` returns null because the presenter's
        // request is made without a screen.
        presenter.attachView(new OrderPromotionView<OrderPromotionBean>() {
            public void showListData(List<OrderPromotionBean> list) { }
            public void refreshAndLoadComplete(String loadType) { ended[0] = Thread.currentThread(); }
            public Activity getActivityContext() { return null; }
            public void showShortToast(String msg) { }
            public void showLongToast(String msg) { }
        });
        // Starts a request with the "refresh" load type. The callback arrives later, so the next
        // line polls for it.
        presenter.requestData("refresh");
        settle(() -> ended[0] != null);
        // The completion callback must run on the main looper's thread, not on the thread that did
        // the network work.
        assertEquals(Looper.getMainLooper().getThread(), ended[0]);
    }

    /**
     * Finds the tab fragment whose "PARAMS" argument equals `status` and whose view already
     * exists. It returns null until then, so callers re-check it inside `settle`. In the test
     * below, statuses 1, 2 and 3 belong to pager pages 0, 1 and 2.
     */
    private static RecyclerView tabList(FragmentActivity a, int status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The ViewPager may hold a fragment before its view is created. Skipping those
            // prevents a null view from being searched.
            if (f instanceof OrderPromotionFragment && f.getArguments().getInt("PARAMS") == status && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_promotion_list);
            }
        }
        return null;
    }

    @Test
    public void promotedOrdersAreListedPerStatusTab() {
        FragmentActivity a = Robolectric.buildActivity(OrderPromotionActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals("进行中", pager.getAdapter().getPageTitle(0));

        // Status 1 must load exactly two orders before the first row's order number, car and
        // amount are read.
        settle(() -> tabList(a, 1) != null && ((BaseQuickAdapter<?, ?>) tabList(a, 1).getAdapter()).getData().size() == 2);
        RecyclerView ongoing = tabList(a, 1);
        assertEquals("TG20240501001", text(row(ongoing, 0), R.id.tv_order_num));
        assertEquals("大众 朗逸", text(row(ongoing, 0), R.id.tv_brand_name));
        assertEquals("358.50元", text(row(ongoing, 0), R.id.tv_order_money));

        // Moving to page 1 makes sure the status-2 fragment has a view. The settle then waits for
        // its single order.
        pager.setCurrentItem(1);
        settle(() -> tabList(a, 2) != null && ((BaseQuickAdapter<?, ?>) tabList(a, 2).getAdapter()).getData().size() == 1);
        assertEquals("TG20240415003", text(row(tabList(a, 2), 0), R.id.tv_order_num));

        // the only cancelled order was promoted by another staff member
        pager.setCurrentItem(2);
        // The status-3 fragment must exist first. Then a fixed 1.5 s wait gives its request time
        // to finish, because a count that stays at 0 gives nothing to poll for.
        settle(() -> tabList(a, 3) != null);
        long end = System.currentTimeMillis() + 1500;
        settle(() -> System.currentTimeMillis() > end);
        assertEquals(0, tabList(a, 3).getAdapter().getItemCount());
    }
}
