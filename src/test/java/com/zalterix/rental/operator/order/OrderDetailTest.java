/*
 * Checks the order detail screen against several orders, each in a different state. For each state
 * it checks the header fields, the list of action buttons the state offers, and what each button
 * does. After a confirmed action the test waits for the reloaded detail to show the new status and
 * button list. It then checks the stored record. Declined dialogs must leave the record unchanged.
 * Other buttons and rows must start the cancel, take-car, photo, contract, insurance and staff
 * screens, and a staff change must move the old staff into history.
 */
package com.zalterix.rental.operator.order;

import static com.zalterix.rental.operator.order.OrderTesting.answerDialog;
import static com.zalterix.rental.operator.order.OrderTesting.buttons;
import static com.zalterix.rental.operator.order.OrderTesting.clickButton;
import static com.zalterix.rental.operator.order.OrderTesting.idle;
import static com.zalterix.rental.operator.order.OrderTesting.order;
import static com.zalterix.rental.operator.order.OrderTesting.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.order.cancel.CancelOrderActivity;
import com.zalterix.rental.operator.module.order.detail.OrderDetailActivity;
import com.zalterix.rental.operator.module.order.detail.photo.PhotoInfoActivity;
import com.zalterix.rental.operator.module.order.staff.ChangeStaffActivity;
import com.zalterix.rental.operator.module.order.takecar.TakeCarActivity;
import com.zalterix.rental.operator.module.contract.template.TemplateListActivity;
import com.zalterix.rental.operator.module.insurance.InsuranceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 2: the order detail shows the order and sends every action its status offers, then shows the new state. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Runs before every test, so each detail loads as a signed-in user.
     */
    @Before
    public void signIn() {
        OrderTesting.signIn();
    }

    /**
     * Waits for the expected status text, so callers read fields and buttons only after the detail
     * has loaded.
     */
    private static View open(OrderDetailActivity activity, String status) {
        settle(() -> status.equals(text(activity.getWindow().getDecorView(), R.id.tv_status)));
        return activity.getWindow().getDecorView();
    }

    /** Presses the button, confirms, and waits for the reloaded detail to show the given status and buttons. */
    private static void act(View root, String label, String status, List<String> after) {
        // Confirming the dialog sends the action; the wait then needs both the status and the
        // exact ordered button list to match.
        clickButton(root, label);
        answerDialog(true);
        settle(() -> status.equals(text(root, R.id.tv_status)) && buttons(root).equals(after));
    }

    @Test
    public void confirmPayThenDepositThenTakeCar() {
        // O1014 starts with the cancel and confirm-payment buttons, and each confirmed step swaps
        // the last button for the next one.
        OrderDetailActivity activity = start(OrderDetailActivity.class, "O1014");
        View root = open(activity, "待确认");
        assertEquals("SN20261201014", text(root, R.id.tv_order_id));
        assertTrue(text(root, R.id.tv_create_user).contains("13900001014"));
        assertTrue(text(root, R.id.tv_car_deposit).contains("3000.00元"));
        assertEquals(List.of("取消订单", "确认收款"), buttons(root));

        act(root, "确认收款", "待取车", List.of("取消订单", "确认收取押金"));
        // The payment step must store payStatus 200.
        assertEquals(200, order("O1014").getIntValue("payStatus"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        clickButton(root, "确认收取押金");
        // Declining the deposit dialog must leave depositStatus at 100, so nothing is sent without
        // confirmation.
        answerDialog(false);
        assertEquals(100, order("O1014").getJSONObject("carDeposit").getIntValue("depositStatus"));

        act(root, "确认收取押金", "待取车", List.of("取消订单", "确认取车"));
        // Take car does not act in place; it starts TakeCarActivity.
        clickButton(root, "确认取车");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakeCarActivity.class.getName(), next.getComponent().getClassName());

        clickButton(root, "取消订单");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), next.getComponent().getClassName());
        // The cancel screen receives the int extra PARAMS; 20 is the value the test expects for
        // this order.
        assertEquals(20, next.getIntExtra("PARAMS", 0));
    }

    /** The message of the dialog a button opens; the dialog is then cancelled. */
    private static String ask(View root, String label) {
        // Reads the message of the latest dialog through the client module's view ids, then
        // declines it, so asking changes nothing.
        clickButton(root, label);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(com.zalterix.rental.client.R.id.tv_message)).getText().toString();
        answerDialog(false);
        return message;
    }

    @Test
    public void everyStatusOffersItsActions() {
        View root = open(start(OrderDetailActivity.class, "O1013"), "待确认");
        // O1013 offers a single start button, and confirming it leads to the same buttons as
        // O1014.
        assertEquals(List.of("开始服务"), buttons(root));
        act(root, "开始服务", "待确认", List.of("取消订单", "确认收款"));

        root = open(start(OrderDetailActivity.class, "O1007"), "已还车");
        // The actual rent time is checked as text containing both the days and the hours part.
        assertTrue(text(root, R.id.tv_actual_rent_time).contains("3天 (4小时)"));
        act(root, "补缴车费", "已还车", List.of("收取违章押金", "押金退回"));
        // Paying the extra fare must bring waitPayFee to zero.
        assertEquals(0, order("O1007").getJSONObject("orderDetailFare").getDoubleValue("waitPayFee"), 0);

        root = open(start(OrderDetailActivity.class, "O1008"), "已还车");
        assertEquals(List.of("退还车费", "收取违章押金", "押金退回"), buttons(root));
        // The confirm messages carry the amounts, here a 300.00 fare refund and a 3000.00 deposit
        // refund; both dialogs are declined.
        assertEquals("确认退还300.00元？", ask(root, "退还车费"));
        assertEquals("确认退还车辆押金3000.00元？", ask(root, "押金退回"));
        // Each confirmed action removes its own button, and the violation-deposit step swaps in
        // its refund button, until no button is left.
        act(root, "退还车费", "已还车", List.of("收取违章押金", "押金退回"));
        act(root, "收取违章押金", "已还车", List.of("退还违章押金", "押金退回"));
        act(root, "退还违章押金", "已还车", List.of("押金退回"));
        act(root, "押金退回", "已还车", List.of());
        assertEquals("已退还", order("O1008").getJSONObject("carDeposit").getString("statusStr"));

        root = open(start(OrderDetailActivity.class, "O1009"), "已还车");
        // The pre-authorisation action marks the violation deposit as finished in the stored
        // record.
        act(root, "完成押金预授权", "已还车", List.of("押金退回"));
        assertEquals("已完结", order("O1009").getJSONObject("violationDeposit").getString("statusStr"));

        root = open(start(OrderDetailActivity.class, "O1012"), "取消中");
        // Settling a cancelling order moves it to the cancelled status and leaves no buttons.
        act(root, "确认结算", "已取消", List.of());
    }

    @Test
    public void rowsOpenTheirScreens() {
        OrderDetailActivity activity = start(OrderDetailActivity.class, "O1005");
        View root = open(activity, "待还车");
        root.findViewById(R.id.fl_check_info).performClick();
        assertEquals(PhotoInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With no contract yet, the contract row shows the start label, and tapping it opens the
        // template list.
        assertEquals("发起", text(root, R.id.tv_contract_info));
        idle();
        root.findViewById(R.id.tv_contract_info).performClick();
        Intent template = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateListActivity.class.getName(), template.getComponent().getClassName());

        idle();
        root.findViewById(R.id.fl_insurance_info).performClick();
        assertEquals(InsuranceListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The staff line is a span-styled text, and its last clickable span opens the staff change
        // for this order.
        clickLastSpan(root.findViewById(R.id.tv_server));
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeStaffActivity.class.getName(), change.getComponent().getClassName());
        // The order id travels under KEY_ORDER_ID.
        assertEquals("O1005", change.getStringExtra("KEY_ORDER_ID"));
    }

    @Test
    public void changeStaffPicksAnotherStaffOfTheStore() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the staff screen from a bare host with an empty list as its third argument.
        ChangeStaffActivity.start(from, "O1018", new ArrayList<>());
        ChangeStaffActivity activity = Robolectric.buildActivity(ChangeStaffActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Waits until the second row is bound, so it can be clicked.
        settle(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("厦门思明店", text(root, R.id.tv_store));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Declining keeps the current staff.
        answerDialog(false);
        assertEquals("张店员", order("O1018").getJSONObject("staff").getString("name"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        answerDialog(true);
        settle(activity::isFinishing);
        assertEquals("陈店员", order("O1018").getJSONObject("staff").getString("name"));
        // Confirming replaces the staff, and the previous staff appears first in historyStaff.
        assertEquals("张店员", order("O1018").getJSONArray("historyStaff").getJSONObject(0).getString("name"));
    }

    private static void clickLastSpan(TextView view) {
        // Collects every ClickableSpan over the whole text; the view's text must be Spanned and
        // carry at least one span, or this line or the next throws.
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class);
        spans[spans.length - 1].onClick(view);
    }
}
