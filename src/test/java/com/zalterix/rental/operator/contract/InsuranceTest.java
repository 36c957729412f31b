/*
 * Tests an order's insurance list and the form for buying an insurance, against the test server.
 * list() opens InsuranceListActivity with the order id under "KEY_ORDER_ID" and waits until the
 * adapter holds three rows; Screens.row then reads single rows. The buy test checks the new
 * "orderInsurances" record in the store, then reopens the list to see the purchase in its third
 * row.
 */
package com.zalterix.rental.operator.contract;

import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.insurance.InsuranceListActivity;
import com.zalterix.rental.operator.module.insurance.submit.SubmitInsuranceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs: an order's insurance list, buying an insurance. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        ContractTesting.signIn();
    }

    /**
     * Three is the row count the seeded data gives orders O1005 and O1006; with any other count
     * this wait is never met.
     */
    private InsuranceListActivity list(String orderId) {
        InsuranceListActivity activity = start(InsuranceListActivity.class,
                new Intent(context, InsuranceListActivity.class).putExtra("KEY_ORDER_ID", orderId));
        settle(() -> adapter(activity, R.id.recyclerView).getData().size() == 3);
        return activity;
    }

    @Test
    public void listShowsBoughtAndBuyableInsurances() {
        InsuranceListActivity activity = list("O1005");
        // Row 0 is already bought. It shows the name, the status, the insurer details joined into
        // one line and the member, and its buy button is hidden.
        View bought = row(activity, R.id.recyclerView, 0);
        assertEquals("车损险", text(bought, R.id.tv_name));
        assertEquals("已购买", text(bought, R.id.tv_status));
        assertEquals("人保 车损险 保单号PDAA2026000001", text(bought, R.id.tv_insurance_info));
        assertEquals("张店员", text(bought, R.id.tv_member));
        assertEquals(View.GONE, bought.findViewById(R.id.btn_commit).getVisibility());

        // Row 1 is not bought, so its info block is hidden. Its button opens the submit screen
        // with the order id and the insurance id I2 under "PARAMS".
        View buyable = row(activity, R.id.recyclerView, 1);
        assertEquals("未购买", text(buyable, R.id.tv_status));
        assertEquals(View.GONE, buyable.findViewById(R.id.fl_insurance_info).getVisibility());
        click(buyable.findViewById(R.id.btn_commit));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitInsuranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O1005", next.getStringExtra("KEY_ORDER_ID"));
        assertEquals("I2", next.getStringExtra("PARAMS"));
    }

    @Test
    public void listOfAnUnknownOrderShowsTheServerMessage() {
        // An unknown order loads no rows. The test waits for the server's error message to appear
        // as a toast, since the reply is asynchronous.
        start(InsuranceListActivity.class, new Intent(context, InsuranceListActivity.class).putExtra("KEY_ORDER_ID", "O9999"));
        settle(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void boughtInsuranceIsRecordedAndListed() {
        // The form is opened directly with the order and insurance ids, and submit is enabled only
        // once some info has been typed.
        SubmitInsuranceActivity activity = start(SubmitInsuranceActivity.class, new Intent(context, SubmitInsuranceActivity.class)
                .putExtra("KEY_ORDER_ID", "O1006").putExtra("PARAMS", "I3"));
        View submit = activity.findViewById(R.id.tv_submit);
        EditText info = activity.findViewById(R.id.et_remark);
        assertFalse(submit.isEnabled());
        info.setText("平安 不计免赔 保单号PA001");
        assertTrue(submit.isEnabled());
        click(submit);
        settle(activity::isFinishing);
        assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());

        // The newest record is the last element of "orderInsurances", so the list is read twice:
        // once for its size and once for that index.
        JSONObject record = ContractTesting.server().store().list("orderInsurances").getJSONObject(
                ContractTesting.server().store().list("orderInsurances").size() - 1);
        assertEquals("O1006", record.getString("orderId"));
        assertEquals("I3", record.getString("insuranceId"));
        // In the reopened list, insurance I3 appears as row 2, marked bought and showing exactly
        // the typed info.
        View shown = row(list("O1006"), R.id.recyclerView, 2);
        assertEquals("已购买", text(shown, R.id.tv_status));
        assertEquals("平安 不计免赔 保单号PA001", text(shown, R.id.tv_insurance_info));
    }
}
