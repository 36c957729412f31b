/*
 * Checks the main screen once signed in against the test server: tab switching, the update offer
 * and its download, the operate tab's list and links, and a session that has expired. Tests that
 * change the server's version record restore it in a finally block, so later tests see the
 * original values. After each test, idle runs the posted work that re-enables clicks. Before a
 * second tap on the same view, the tests call idle for the same reason. Two helpers drive the
 * looper clock and synthesize a vertical drag for the pull tests.
 */
package com.zalterix.rental.operator.start;

import static com.zalterix.rental.operator.testing.Wait.idle;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.torvato.net.RetrofitRequestTool;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.car.order.CreateOrderActivity;
import com.zalterix.rental.operator.module.contract.list.ContractListActivity;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.extension.ExtensionFragment;
import com.zalterix.rental.operator.module.login.LoginActivity;
import com.zalterix.rental.operator.module.main.MainActivity;
import com.zalterix.rental.operator.module.main.home.HomeFragment;
import com.zalterix.rental.operator.module.order.unservice.UnServiceOrderListActivity;
import com.zalterix.rental.operator.testing.TestServer;
import com.zalterix.rental.operator.testing.Wait;
import com.zalterix.rental.operator.widget.dialog.CommonDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import server.Store;

/** Jobs 5–7: main screen with tabs and update download, the operate tab, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The test server's data, taken fresh in setUp; tests read and edit its records directly.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestServer.get().store();
    }

    /** Runs what the test left queued (ButterKnife re-enables clicks by a posted runnable). */
    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void tabsAreCreatedOnceAndBackLeavesFromHome() {
        TestServer.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // Tab 2 is selected twice with tab 0 in between, so a fragment created on each selection
        // would show up as a duplicate below.
        for (int tab : new int[]{2, 0, 2}) {
            tabs.getTabAt(tab).select();
            idle();
        }
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown.add(f.getClass());
        }
        assertEquals(1, shown.stream().filter(HomeFragment.class::equals).count());
        assertEquals(1, shown.stream().filter(ExtensionFragment.class::equals).count());
        tabs.getTabAt(0).select();
        // Back is pressed only after returning to the first tab, where it must finish the activity
        // rather than switch tabs.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateIsOfferedDownloadedAndInstalled() throws Exception {
        JSONObject version = store.obj("version");
        String current = version.getString("no");
        // A higher version number on the server makes the app offer an update on start; the old
        // value is kept for the finally block.
        version.put("no", "2.8.0");
        try {
            TestServer.signIn();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            CommonDialog dialog = waitForUpdateDialog();
            assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            // The right button starts the download; its label turning to the install text marks
            // the download as finished.
            dialog.getRightButton().performClick();
            Wait.until(() -> "安装".equals(dialog.getRightButton().getText().toString()));
            // The download is written to the cache directory as the package name plus ".apk", and
            // its bytes must equal the file the server serves.
            File apk = new File(main.getCacheDir(), main.getPackageName() + ".apk");
            assertArrayEquals(store.readFile("rental-operator.apk"), Files.readAllBytes(apk.toPath()));
            // Lets the posted click re-enable run before the same button is tapped again.
            idle();
            dialog.getRightButton().performClick();
            // The install intent is read from the application's queue, and must be a view intent
            // typed as an Android package archive.
            Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            version.put("no", current);
        }
    }

    @Test
    public void forcedUpdateCannotBeDeclined() {
        JSONObject version = store.obj("version");
        String current = version.getString("no");
        version.put("no", "3.0.0");
        // Setting isForce to 1 turns the offer into a forced update; both fields are reset in
        // finally.
        version.put("isForce", 1);
        try {
            TestServer.signIn();
            Robolectric.buildActivity(MainActivity.class).setup();
            CommonDialog dialog = waitForUpdateDialog();
            assertEquals(View.GONE, dialog.getLeftButton().getVisibility());
            // Back must not dismiss a forced update dialog.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
        } finally {
            version.put("no", current);
            version.put("isForce", 0);
        }
    }

    @Test
    public void operateTabListsModelsSharesAndOpensScreens() {
        TestServer.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Waits until the model list has items and a bound first row, since the row's view is used
        // below.
        Wait.until(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView brands = main.findViewById(R.id.rv_brand);
        // Brand position 1 is used, so the brand list needs at least two items and a bound view at
        // that position.
        Wait.until(() -> brands.getAdapter().getItemCount() > 1 && brands.findViewHolderForAdapterPosition(1) != null);

        // A brand filters the list; tapping it again clears the filter.
        int all = list.getAdapter().getItemCount();
        brands.findViewHolderForAdapterPosition(1).itemView.performClick();
        Wait.until(() -> list.getAdapter().getItemCount() < all);
        idle();
        // A second tap on the same brand must clear the filter and restore the full count taken
        // before.
        brands.findViewHolderForAdapterPosition(1).itemView.performClick();
        Wait.until(() -> list.getAdapter().getItemCount() == all && list.findViewHolderForAdapterPosition(0) != null);

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        // The model row passes its car as the CAR_INFO parcelable, whose name must match the text
        // the row shows.
        CarBrandModelBean car = order.getParcelableExtra("CAR_INFO");
        assertEquals(((TextView) row.findViewById(R.id.tv_model_name)).getText().toString(), car.getBrandModelName());

        // The count of shares before the tap; sharing must add exactly one.
        int shared = ShareSDK.getShared().size();
        row.findViewById(R.id.tv_share).performClick();
        Wait.until(() -> ShareSDK.getShared().size() == shared + 1);
        Wait.until(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        row.findViewById(R.id.tv_save_image).performClick();
        Wait.until(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.tv_wait_settle).performClick();
        Intent workbench = shadowOf(main).getNextStartedActivity();
        assertEquals(UnServiceOrderListActivity.class.getName(), workbench.getComponent().getClassName());
        // The wait-settle shortcut opens the workbench with service status "3".
        assertEquals("3", workbench.getStringExtra("KEY_SERVICE_STATUS"));
        idle();
        main.findViewById(R.id.tv_unservice).performClick();
        // The unserved shortcut opens it with no status extra, which is the unserved list
        // WorkbenchTest checks.
        assertNull(shadowOf(main).getNextStartedActivity().getStringExtra("KEY_SERVICE_STATUS"));
        idle();
        main.findViewById(R.id.tv_contract).performClick();
        assertEquals(ContractListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a phone's height, where a pull down the list passes the header's height. */
    @Test
    @Config(qualifiers = "h720dp")
    public void operateTabLoadsMoreOnPullUpAndReloadsOnPullDown() {
        TestServer.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View refresh = main.findViewById(R.id.refresh_layout);
        // The first page holds 10 models; after scrolling to the last row, an upward drag over 90%
        // of the view's height loads a page that brings the total to 13.
        Wait.until(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        advance(1000);
        drag(refresh, refresh.getHeight() * 0.9f, 0);
        settle(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(0);
        advance(1000);
        // Back at the top, a downward drag over 90% of the height reloads and returns the list to
        // its first page of 10.
        drag(refresh, refresh.getHeight() * 0.1f, refresh.getHeight() * 0.9f);
        settle(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        TestServer.signIn();
        // Replacing the saved token after sign-in makes the main screen's first requests fail as
        // an expired session.
        RetrofitRequestTool.saveToken("expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // Accepts a cleared token as either null or empty.
        assertTrue(RetrofitRequestTool.getToken() == null || RetrofitRequestTool.getToken().isEmpty());
    }

    private static CommonDialog waitForUpdateDialog() {
        // Waits until the latest dialog is the update dialog, since it appears only after the
        // version check returns.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    /** A finger drawn across the view from one height to another, as a user's pull. */
    private static void drag(View view, float fromY, float toY) {
        // One timestamp serves as the down time of every event, which ties them into one gesture.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves, 20 ms apart, cover equal steps; a drag from 900 to 0 visits 810, 720 and
            // so on down to 0, and the up event comes at 220 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    x, fromY + (toY - fromY) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Lets the main looper's clock run, so scrolls, pull animations and posted work go on. */
    private static void advance(long millis) {
        // Unlike a plain idle, this moves the clock forward by the given time, so delayed work due
        // within it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
