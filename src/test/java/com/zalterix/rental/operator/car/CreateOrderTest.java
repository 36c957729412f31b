/*
 * Covers the create-order screen opened by CarTesting.createOrder. The tests check the price rules
 * on submit, sending a one-click order and sharing its image to WeChat, the fare preview, the
 * door-to-door address check and the time-range dialog. Orders are checked in the server store's
 * oneClickOrders array, which grows as orders arrive. A size taken before a submit therefore shows
 * whether a new order was sent and where it sits. Shares are tracked the same way through
 * ShareSDK.getShared(). Expected times are built from DateUtils.getNextHourMillis(2) plus whole
 * days.
 */
package com.zalterix.rental.operator.car;

import static com.zalterix.rental.operator.car.CarTesting.createOrder;
import static com.zalterix.rental.operator.car.CarTesting.toast;
import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.car.order.CreateOrderActivity;
import com.zalterix.rental.operator.module.car.order.faredetail.FareDetailActivity;
import com.zalterix.rental.operator.module.data.bean.FareDetailListBean;
import com.zalterix.rental.operator.testing.Screens;
import com.zalterix.rental.operator.util.DateDiffUtils;
import com.zalterix.rental.operator.widget.dialog.TimeRangeDialog;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Jobs: create a one-click order and share it, pick the rental times, preview the fare. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest {
    private Activity home;

    @Before
    public void signIn() {
        home = CarTesting.signIn();
    }

    @Test
    public void submitChecksThePriceThenSharesTheOrderImageToWechat() {
        CreateOrderActivity activity = createOrder(home);
        JSONArray orders = CarTesting.data().list("oneClickOrders");
        // Both counts are taken before any submit, so later checks look only at entries added
        // after this point.
        int shared = ShareSDK.getShared().size();
        int stored = orders.size();
        EditText amount = activity.findViewById(R.id.et_amount);

        click(activity.findViewById(R.id.tv_submit));
        // An empty price is refused before anything is sent.
        assertEquals("请填写价格", toast());
        amount.setText("0");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("金额需大于0元", toast());
        // A lone "." is treated as a missing price, not as zero: the toast is 请填写价格, not the zero
        // rule's message.
        amount.setText(".");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请填写价格", toast());
        settle(() -> true);
        // After letting pending work run, the order count is unchanged, so none of the three
        // refused submits reached the server.
        assertEquals(stored, orders.size());

        amount.setText("688");
        click(activity.findViewById(R.id.tv_submit));
        settle(() -> ShareSDK.getShared().size() > shared);
        // Index shared is the first share entry added after the count was taken.
        Platform.ShareParams sp = ShareSDK.getShared().get(shared);
        assertEquals(Wechat.NAME, sp.getPlatform());
        assertEquals(Platform.SHARE_IMAGE, sp.getShareType());
        assertNotNull(sp.getImageData());
        // The new order is the last entry of the array.
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("M1", order.getString("brandModelId"));
        assertEquals("2", order.getString("deliverType"));
        assertEquals("1", order.getString("returnStoreStationId"));
        assertEquals("1", order.getString("pickStoreStationId"));
        assertEquals(688, order.getIntValue("fixedPrice"));
        // The success toast follows the share, so it gets its own wait.
        settle(() -> "分享成功".equals(toast()));
    }

    @Test
    public void withoutACarNothingIsSent() {
        // The screen is started with a bare intent that has no car extra; it warns at once and
        // still refuses the submit after a valid price is entered.
        CreateOrderActivity activity = start(CreateOrderActivity.class, new Intent(home, CreateOrderActivity.class));
        assertEquals("车辆信息异常", toast());
        ((EditText) activity.findViewById(R.id.et_amount)).setText("100");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请选择车型", toast());
    }

    @Test
    public void farePreviewShowsTheServerRowsAndTotal() {
        CreateOrderActivity activity = createOrder(home);
        // The default range spans 2 days.
        assertEquals("2天", text(activity, R.id.tv_days));
        click(activity.findViewById(R.id.tv_fare_detail));
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        FareDetailActivity fare = start(FareDetailActivity.class, shadowOf(activity).getNextStartedActivity());
        // The total of 450 is the 400 rent for 2 days plus 50 from the other row, the only two
        // rows.
        assertEquals("450.00元", text(fare, R.id.tv_total_money));
        @SuppressWarnings("unchecked")
        List<FareDetailListBean> rows = (List<FareDetailListBean>) Screens.adapter(fare, R.id.rv_fare_detail).getData();
        assertEquals(2, rows.size());
        View rent = Screens.row(fare, R.id.rv_fare_detail, 0);
        assertEquals("车辆租金", text(rent, R.id.tv_fare_type));
        assertEquals("(2天)", text(rent, R.id.tv_fare_day));
        assertEquals("400.00元", text(rent, R.id.tv_fare));
    }

    @Test
    public void doorToDoorNeedsTheAddressesBeforeTheFare() {
        CreateOrderActivity activity = createOrder(home);
        click(activity.findViewById(R.id.tv_door_to_door));
        // Switching to door-to-door leaves the pick address empty, and the fare preview is then
        // refused until one is chosen.
        assertEquals("", text(activity, R.id.tv_pick_address));
        click(activity.findViewById(R.id.tv_fare_detail));
        assertEquals("请选择取车地址", toast());
        settle(() -> true);
        // No screen is started for the refused preview.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void timePickerRefusesAnEndNotAfterTheStart() {
        CreateOrderActivity activity = createOrder(home);
        click(activity.findViewById(R.id.tv_end_time));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LinearLayout wheels = dialog.findViewById(R.id.wheel_container);
        // Wheel 0 is the day wheel, and wheel 2 changes only the minute, as the last test shows.
        assertEquals(3, wheels.getChildCount());
        WheelView day = (WheelView) wheels.getChildAt(0);

        // Day position 0 gives an end that is not after the start, so confirm shows a toast and
        // the dialog stays open.
        day.setSelectedItemPosition(0);
        click(dialog.findViewById(R.id.dialog_confirm_button));
        assertEquals("还车时间需大于取车时间", toast());
        assertTrue(dialog.isShowing());

        // Day position 4 sets the end to start + 4 days, for example 4 × 86,400,000 ms after
        // getNextHourMillis(2), and the span shows 4天.
        day.setSelectedItemPosition(4);
        click(dialog.findViewById(R.id.dialog_confirm_button));
        settle(() -> !dialog.isShowing());
        assertEquals("4天", text(activity, R.id.tv_days));
        long start = com.zalterix.rental.client.util.DateUtils.getNextHourMillis(2);
        assertTrue(text(activity, R.id.tv_end_time).endsWith(
                DateDiffUtils.formatTime(start + 4 * 86_400_000L, "MM月dd日")));
    }

    @Test
    public void pickedTimesGoIntoTheFareAndTheSharedOrder() {
        CreateOrderActivity activity = createOrder(home);
        long start = com.zalterix.rental.client.util.DateUtils.getNextHourMillis(2);
        // Start at day position 1 and end at day position 5 give start + 1 day and start + 5 days:
        // a span of 4 days.
        pickDay(activity, R.id.tv_start_time, 1);
        pickDay(activity, R.id.tv_end_time, 5);
        assertEquals("4天", text(activity, R.id.tv_days));

        click(activity.findViewById(R.id.tv_fare_detail));
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        FareDetailActivity fare = start(FareDetailActivity.class, shadowOf(activity).getNextStartedActivity());
        // The fare preview uses the picked span, (4天), not the 2-day default.
        assertEquals("(4天)", text(Screens.row(fare, R.id.rv_fare_detail, 0), R.id.tv_fare_day));

        JSONArray orders = CarTesting.data().list("oneClickOrders");
        int stored = orders.size();
        ((EditText) activity.findViewById(R.id.et_amount)).setText("688");
        click(activity.findViewById(R.id.tv_submit));
        settle(() -> orders.size() > stored);
        // Both times go into the order as yyyy-MM-dd HH:mm:ss, read from index stored, the first
        // entry after the submit.
        assertEquals(DateDiffUtils.formatTime(start + 86_400_000L, "yyyy-MM-dd HH:mm:ss"), orders.getJSONObject(stored).getString("takeTime"));
        assertEquals(DateDiffUtils.formatTime(start + 5 * 86_400_000L, "yyyy-MM-dd HH:mm:ss"), orders.getJSONObject(stored).getString("backTime"));
    }

    /** Moves the day wheel of the time dialog that the label opens, and confirms. */
    private static void pickDay(Activity activity, int label, int day) {
        click(activity.findViewById(label));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) ((LinearLayout) dialog.findViewById(R.id.wheel_container)).getChildAt(0)).setSelectedItemPosition(day);
        click(dialog.findViewById(R.id.dialog_confirm_button));
        // Waiting for the dialog to close means the next call's getLatestDialog finds a new
        // dialog, not this one.
        settle(() -> !dialog.isShowing());
    }

    @Test
    public void timePickerKeepsAStoredEndInALaterMonth() {
        CreateOrderActivity activity = createOrder(home);
        long start = com.zalterix.rental.client.util.DateUtils.getNextHourMillis(2);
        long end = start + 40 * 86_400_000L; // 40 days always cross a month end
        long[] picked = new long[1];
        // The dialog is built directly with the stored end; the listener writes the picked end
        // into a one-element array, because a lambda cannot assign a local variable.
        new TimeRangeDialog(activity, "", 2, start, end, null, (s, sp, e, ep) -> picked[0] = e).show();
        LinearLayout wheels = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_container);

        ((WheelView) wheels.getChildAt(2)).setSelectedItemPosition(1); // only the minute changes
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button));

        // Only month and day are compared: after a minute-only change, the end must still fall on
        // the stored later-month date.
        assertEquals(DateDiffUtils.formatTime(end, "MM-dd"), DateDiffUtils.formatTime(picked[0], "MM-dd"));
    }
}
