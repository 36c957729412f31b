/*
 * Drives three hand-over flows on Robolectric screens: cancelling an order, returning a car, and
 * taking a car. Each flow starts from the order detail or from a bare host activity. It follows
 * each captured start intent into the next screen, fills the form fields and confirms the dialogs.
 * It then checks the order record that OrderTesting.order returns. The last screen and the earlier
 * fare or pick screen must both end up finishing. Other tests cover the edge cases: an
 * early-return refund that is not a number, leaving during an upload, the back-press prompt, and
 * re-showing the brand popup.
 */
package com.zalterix.rental.operator.order;

import static com.zalterix.rental.operator.order.OrderTesting.answerDialog;
import static com.zalterix.rental.operator.order.OrderTesting.clickButton;
import static com.zalterix.rental.operator.order.OrderTesting.idle;
import static com.zalterix.rental.operator.order.OrderTesting.order;
import static com.zalterix.rental.operator.order.OrderTesting.start;
import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.order.cancel.CancelOrderActivity;
import com.zalterix.rental.operator.module.order.detail.OrderDetailActivity;
import com.zalterix.rental.operator.module.order.returncar.ReturnCarActivity;
import com.zalterix.rental.operator.module.order.takecar.TakeCarActivity;
import com.zalterix.rental.operator.module.order.takecar.brand.FilterBrandPop;
import com.zalterix.rental.operator.module.order.takecar.photo.PhotoRemarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

/** Jobs 4-6: cancel an order, return a car (fare, then photos and remarks), take a car (pick a car, then photos). */
@RunWith(RobolectricTestRunner.class)
public class HandOverTest {

    /**
     * Runs before every test, so each flow starts from a signed-in state.
     */
    @Before
    public void signIn() {
        OrderTesting.signIn();
    }

    /** Opens the detail, presses the button and starts the screen it asks for. */
    private static <A extends Activity> A fromDetail(String orderId, String status, String label, Class<A> type) {
        // Each call builds a fresh detail screen, so the button press below acts on newly loaded
        // data.
        OrderDetailActivity detail = start(OrderDetailActivity.class, orderId);
        View root = detail.getWindow().getDecorView();
        // Waits until the status text matches, because the action buttons depend on the status and
        // the label would not be there before the detail loads.
        settle(() -> status.equals(text(root, R.id.tv_status)));
        clickButton(root, label);
        // Robolectric hands back and removes the oldest intent the detail started, so the next
        // call sees only later starts.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the target from that same intent, so it receives the extras the detail put on it,
        // such as the order id.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Same hand-off as fromDetail without opening a detail: it checks that `from` started `type`
     * and then sets up that screen from the captured intent.
     */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void cancelOrderNeedsAReason() {
        // Order O1015 is in the status the detail must show before it offers the cancel button.
        CancelOrderActivity activity = fromDetail("O1015", "待确认", "取消订单", CancelOrderActivity.class);
        View submit = activity.findViewById(R.id.tv_submit);
        // The amount row stays hidden for this order, so the form shows only the reason.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_amount).getVisibility());
        // Submit stays disabled while the reason is empty, and the next steps toggle it by filling
        // and clearing the remark.
        assertFalse(submit.isEnabled());

        ((EditText) activity.findViewById(R.id.et_remark)).setText("客户改期");
        assertTrue(submit.isEnabled());
        ((EditText) activity.findViewById(R.id.et_remark)).setText("");
        assertFalse(submit.isEnabled());
        ((EditText) activity.findViewById(R.id.et_remark)).setText("客户改期");
        submit.performClick();
        // Submitting completes asynchronously, so the test waits for the screen to finish before
        // reading the toast and the stored order.
        settle(activity::isFinishing);
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
        // The stored status code must become 50, and the typed reason must be saved as
        // cancelReason.
        assertEquals(50, order("O1015").getIntValue("orderStatus"));
        assertEquals("客户改期", order("O1015").getString("cancelReason"));
    }

    @Test
    public void returnCarWithLateFareAndOtherFee() {
        // O1006 is overdue, so the fare screen should show the late-return state and prefill a
        // late fee.
        ReturnCarActivity fare = fromDetail("O1006", "待还车", "确认还车", ReturnCarActivity.class);
        settle(() -> text(fare.getWindow().getDecorView(), R.id.tv_order_status).equals("超时还车"));
        EditText delay = fare.findViewById(R.id.et_pay_bak);
        // The late fee arrives prefilled with two decimals.
        assertEquals("150.00", delay.getText().toString());
        View submit = fare.findViewById(R.id.tv_submit);
        // Clearing the fee disables submit, so a required amount cannot be skipped.
        delay.setText("");
        assertFalse(submit.isEnabled());
        // The fee is typed back without decimals, and an other-fee of 20 is added before moving
        // on.
        delay.setText("150");
        ((EditText) fare.findViewById(R.id.et_other)).setText("20");
        submit.performClick();

        // Submitting the fare does not save yet; it starts the photo and remark screen.
        PhotoRemarkActivity photos = next(fare, PhotoRemarkActivity.class);
        // The photo screen's submit label differs between return and take-car flows; this one must
        // be the return label.
        assertEquals("确认办理还车", text(photos.getWindow().getDecorView(), R.id.tv_submit));
        ((EditText) photos.findViewById(R.id.et_mile)).setText("5200");
        ((EditText) photos.findViewById(R.id.et_oil)).setText("70%");
        ((EditText) photos.findViewById(R.id.et_remark)).setText("车身完好");
        photos.findViewById(R.id.tv_submit).performClick();
        // Confirming the dialog is what sends the return.
        answerDialog(true);
        settle(photos::isFinishing);
        // The stored status code must become 40 after the return.
        assertEquals(40, order("O1006").getIntValue("orderStatus"));
        // Worked example: the late fee of 150 plus the other fee of 20 gives the 170 that
        // waitPayFee must hold.
        assertEquals(170, order("O1006").getJSONObject("orderDetailFare").getDoubleValue("waitPayFee"), 0.001);
        assertEquals("5200", order("O1006").getJSONObject("returnImg").getString("mileage"));
        // The fare screen must finish along with the photo screen, so neither is left behind in
        // the return flow.
        assertTrue(fare.isFinishing());
    }

    @Test
    public void earlyReturnRefundMustBeANumber() {
        // order returns the record that is edited in place here; the test relies on the screen
        // reading this same object.
        JSONObject stored = order("O1005");
        String due = stored.getString("returnTime");
        // A return time far in the future makes the fare screen treat the return as early, which
        // shows the refund field.
        stored.put("returnTime", "2099-12-09 10:00:00");
        // The finally block restores the old return time even if an assertion fails, so later
        // reads of O1005 see the original record.
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ReturnCarActivity.start(from, "O1005");
            ReturnCarActivity fare = next(from, ReturnCarActivity.class);
            settle(() -> text(fare.getWindow().getDecorView(), R.id.tv_order_status).equals("提前还车"));
            ((EditText) fare.findViewById(R.id.et_early_return_car)).setText(".");
            fare.findViewById(R.id.tv_submit).performClick();
            assertEquals("请输入退还金额", ShadowToast.getTextOfLatestToast());
            // Rejection must not move on to the photo screen.
            assertNull(shadowOf(fare).getNextStartedActivity());
        } finally {
            stored.put("returnTime", due);
        }
    }

    @Test
    public void leavingWhileUploadingSubmitsNothingLater() throws Exception {
        // Collects RxJava errors that nothing else handled, so an error delivered after destroy
        // makes the test fail instead of being lost.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            PhotoRemarkActivity.startTakeCar(from, "O1016", "V1");
            ActivityController<PhotoRemarkActivity> photos = Robolectric.buildActivity(PhotoRemarkActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup();
            ((EditText) photos.get().findViewById(R.id.et_mile)).setText("800");
            // Submitting the take-car photos opens a dialog before anything is sent.
            photos.get().findViewById(R.id.tv_submit).performClick();
            idle();
            // Presses the dialog's tv_right view directly from the client module's ids, then tears
            // the screen down while the request may still be running.
            ShadowDialog.getLatestDialog().findViewById(com.zalterix.rental.client.R.id.tv_right).performClick();
            // The screen goes through pause, stop and destroy, as a user leaving it would trigger.
            photos.pause().stop().destroy();
            // Sleeps for half a second so that background work can finish, and idle then runs
            // anything it posted to the main looper.
            Thread.sleep(500);
            idle();
            // No error may reach the handler after the screen is gone.
            assertEquals(List.of(), errors);
            // O1016 must keep status code 20, the value it has before a take-car confirm sets 30,
            // so nothing was submitted after leaving.
            assertEquals(20, order("O1016").getIntValue("orderStatus"));
        } finally {
            // Resets the global RxJava hooks so the error handler does not leak into other tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void brandPanelReturnsToItsPlaceWhenShownAgain() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = host.findViewById(android.R.id.content);
        // The popup gets an empty brand list, a no-op pick callback and null for the other
        // arguments, which is enough to show and hide it.
        FilterBrandPop pop = new FilterBrandPop(host, new ArrayList<>(), null, null, (brand, model) -> { }, null);
        pop.showPopup(anchor);
        idle();
        // The panel view is looked up once from the latest popup and reused after re-showing, so
        // the check is on that same view.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_pop);
        pop.hidePopup();
        idle();
        pop.showPopup(anchor);
        idle();
        // After hide and show the panel must have a real height and no leftover vertical offset,
        // so it is back in its place.
        assertTrue(panel.getHeight() > 0);
        assertEquals(0f, panel.getTranslationY(), 0f);
    }

    @Test
    public void backOnPhotoScreenAsksFirst() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoRemarkActivity.startTakeCar(from, "O1016", "V1");
        PhotoRemarkActivity photos = next(from, PhotoRemarkActivity.class);
        // The first back press only asks, so the screen keeps running.
        photos.onBackPressed();
        assertFalse(photos.isFinishing());
        // Answering true keeps the screen open; only answering false to the second prompt finishes
        // it.
        answerDialog(true);
        assertFalse(photos.isFinishing());
        photos.onBackPressed();
        answerDialog(false);
        assertTrue(photos.isFinishing());
    }

    @Test
    public void takeCarPicksACarThenConfirms() {
        TakeCarActivity pick = fromDetail("O1016", "待取车", "确认取车", TakeCarActivity.class);
        // Waits until the car list has bound both cars before the test reads the brand label and
        // picks a row.
        settle(() -> adapter(pick.getWindow().getDecorView(), R.id.recyclerView).getData().size() == 2);
        assertEquals("大众 朗逸", text(pick.getWindow().getDecorView(), R.id.tv_brand_model));
        View submit = pick.findViewById(R.id.tv_submit);
        // Submit stays disabled until a car is picked.
        assertFalse(submit.isEnabled());
        RecyclerView cars = pick.findViewById(R.id.recyclerView);
        // Picks the second car; its plate is the one the saved order must carry.
        row(cars, 1).performClick();
        idle();
        submit.performClick();

        PhotoRemarkActivity photos = next(pick, PhotoRemarkActivity.class);
        // The same photo screen shows the take-car label in this flow.
        assertEquals("确认办理取车", text(photos.getWindow().getDecorView(), R.id.tv_submit));
        ((EditText) photos.findViewById(R.id.et_mile)).setText("800");
        photos.findViewById(R.id.tv_submit).performClick();
        answerDialog(true);
        settle(photos::isFinishing);
        // The stored status code must become 30, and the chosen car's plate and mileage must be
        // saved on the order.
        assertEquals(30, order("O1016").getIntValue("orderStatus"));
        assertEquals("闽D10002", order("O1016").getString("vehicleNo"));
        assertEquals("800", order("O1016").getJSONObject("pickImg").getString("mileage"));
        // The pick screen must finish too, so the flow leaves no screen behind.
        assertTrue(pick.isFinishing());
    }
}
