/*
 * Covers the deposit flows reached from the order detail: applying for a deduction with validation
 * and a photo upload, the deposit detail with its logs and deduction list, completing a deposit
 * with a deduction, and a direct deduction against a violation deposit. Each test signs in and
 * drives a screen for one seeded order. It then checks both what the screen shows and the order
 * record the server stores, read back through `OrderTesting.order`, so the server-side effect of
 * each submit is verified. `submitExpecting` runs one validation step, and `photo` writes a local
 * image for the picker result.
 */
package com.zalterix.rental.operator.order;

import static com.zalterix.rental.operator.order.OrderTesting.answerDialog;
import static com.zalterix.rental.operator.order.OrderTesting.idle;
import static com.zalterix.rental.operator.order.OrderTesting.order;
import static com.zalterix.rental.operator.order.OrderTesting.start;
import static com.zalterix.rental.operator.order.OrderTesting.tapLater;
import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.DepositDeductBean;
import com.zalterix.rental.operator.module.data.bean.DepositLogBean;
import com.zalterix.rental.operator.module.order.deposit.DepositActivity;
import com.zalterix.rental.operator.module.order.deposit.apply.ApplyDeductActivity;
import com.zalterix.rental.operator.module.order.deposit.deduction.DeductDepositActivity;
import com.zalterix.rental.operator.module.order.deposit.deduction.list.DeductListActivity;
import com.zalterix.rental.operator.module.order.deposit.detail.DepositDetailActivity;
import com.zalterix.rental.operator.module.order.detail.OrderDetailActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Jobs 7-9: apply a deposit deduction, the deposit detail and deduction list, complete a deposit with a deduction. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @Before
    public void signIn() {
        OrderTesting.signIn();
    }

    /** Opens the detail and taps a link of its deposit block, returning the screen it starts. */
    private static <A extends Activity> A fromDeposit(String orderId, int linkId, Class<A> type) {
        // The detail must show its status before the link is tapped. The started intent is then
        // checked for the expected screen type before that screen is built.
        OrderDetailActivity detail = start(OrderDetailActivity.class, orderId);
        View root = detail.getWindow().getDecorView();
        settle(() -> !text(root, R.id.tv_status).isEmpty());
        root.findViewById(linkId).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Taps submit, runs pending tasks and compares the latest toast. A validation message shown
     * synchronously is therefore checked before the next input is changed.
     */
    private static void submitExpecting(Activity activity, String toast) {
        activity.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes a 2400×1800 ARGB bitmap as a PNG to the cache folder and returns its path. Every call
     * reuses the name "scratch.png", so a later call overwrites the earlier file.
     */
    private static String photo(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "scratch.png");
        Bitmap bitmap = Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void applyDeductionChecksInputThenUploadsAndSubmits() throws Exception {
        ApplyDeductActivity activity = fromDeposit("O1017", R.id.tv_deduct_car_deposit, ApplyDeductActivity.class);
        View root = activity.getWindow().getDecorView();
        // The total deposit shows once the order is loaded. Validation is only tried after that.
        settle(() -> text(root, R.id.tv_total_deposit).equals("3000.00元"));
        // The checks fire in a fixed order: missing amount, an amount that is not above zero ("0"
        // and "." both count as this), missing remark, then missing proof. Each input is filled
        // only after its own message appears.
        submitExpecting(activity, "请填写扣款金额");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("0");
        submitExpecting(activity, "扣款金额须大于0");
        ((EditText) activity.findViewById(R.id.et_amount)).setText(".");
        submitExpecting(activity, "扣款金额须大于0");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("300");
        submitExpecting(activity, "请填写申请说明");
        ((EditText) activity.findViewById(R.id.et_remark)).setText("后保险杠刮擦");
        submitExpecting(activity, "请上传凭证材料");

        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Tapping the first grid cell opens the source dialog. Choosing the album button starts a
        // GET_CONTENT request for a result.
        row(grid, 0).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.zalterix.rental.client.R.id.dialog_from_album_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ArrayList<String> paths = new ArrayList<>(List.of(photo(activity)));
        // The picker's result is delivered as the selected-path list under Matisse's extra key,
        // the same way a real pick would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        // The grid must grow to two entries before submit, or the missing-proof check would fire
        // again.
        settle(() -> adapter(root, R.id.recyclerView).getData().size() == 2);

        activity.findViewById(R.id.tv_submit).performClick();
        // Submitting asks for confirmation, which is answered yes. The screen finishing marks the
        // end of the upload and the submit.
        answerDialog(true);
        settle(activity::isFinishing);
        assertEquals("办理成功", ShadowToast.getTextOfLatestToast());
        JSONArray deductions = order("O1017").getJSONArray("deductions");
        // The new deduction is the last entry of the order's list. Its amount shows two decimals,
        // its status is the pending one, and its picture URL points at the server's file path,
        // which shows the upload happened.
        JSONObject applied = deductions.getJSONObject(deductions.size() - 1);
        assertEquals("300.00", applied.getString("amount"));
        assertEquals("审核中", applied.getString("statusStr"));
        assertTrue(applied.getString("picUrl"), applied.getString("picUrl").matches("http://127\\.0\\.0\\.1:\\d+/files/.+"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void depositDetailShowsLogsAndOpensTheDeductionList() {
        // Order O1009 has a collected deposit of 3000.00. Its first log entry is the collection,
        // and its deduction list opens from the detail link.
        DepositDetailActivity activity = fromDeposit("O1009", R.id.tv_deposit_detail, DepositDetailActivity.class);
        View root = activity.getWindow().getDecorView();
        settle(() -> text(root, R.id.tv_amount).equals("3000.00元"));
        assertEquals("车辆押金", text(root, R.id.tv_deposit_tag));
        // The adapter's element type is not known here, so the cast is unchecked.
        List<DepositLogBean> logs = (List<DepositLogBean>) adapter(root, R.id.recyclerView).getData();
        assertEquals("收取押金", logs.get(0).getOpCode());

        root.findViewById(R.id.tv_deduct_detail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeductListActivity.class.getName(), next.getComponent().getClassName());
        DeductListActivity list = Robolectric.buildActivity(DeductListActivity.class, next).setup().get();
        settle(() -> !adapter(list.getWindow().getDecorView(), R.id.recyclerView).getData().isEmpty());
        DepositDeductBean first = (DepositDeductBean) adapter(list.getWindow().getDecorView(), R.id.recyclerView).getData().get(0);
        assertEquals("轮毂划伤", first.getRemark());
    }

    @Test
    public void orderWithoutLogsShowsTheEmptyView() {
        // Order O1015's deposit is still waiting to be collected. The log list must be empty and
        // show the adapter's empty view.
        DepositDetailActivity activity = fromDeposit("O1015", R.id.tv_deposit_detail, DepositDetailActivity.class);
        View root = activity.getWindow().getDecorView();
        settle(() -> text(root, R.id.tv_deposit_status).equals("待收取"));
        assertTrue(adapter(root, R.id.recyclerView).getData().isEmpty());
        assertTrue(adapter(root, R.id.recyclerView).hasEmptyView());
    }

    @Test
    public void completeDepositWithADeduction() {
        // DepositActivity is opened directly with the order id under "KEY_ORDER_ID".
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DepositActivity.class)
                .putExtra("KEY_ORDER_ID", "O1018");
        DepositActivity activity = Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
        View submit = activity.findViewById(R.id.tv_submit);
        ((EditText) activity.findViewById(R.id.et_amount)).setText("100");
        // With an amount but no remark the submit button stays disabled. Filling the remark is
        // what enables it.
        assertFalse(submit.isEnabled());
        ((EditText) activity.findViewById(R.id.et_remark)).setText("油量不足");
        tapLater(submit);
        settle(activity::isFinishing);
        // After the submit the deposit is completed on the server, and the last deduction carries
        // the remark typed here.
        assertEquals("已完结", order("O1018").getJSONObject("carDeposit").getString("statusStr"));
        JSONArray deductions = order("O1018").getJSONArray("deductions");
        assertEquals("油量不足", deductions.getJSONObject(deductions.size() - 1).getString("remark"));
    }

    @Test
    public void directDeductionForSourceTypeTwo() {
        // This link opens the direct deduction screen for the violation deposit. The new record
        // must have `depositType` "2".
        DeductDepositActivity activity = fromDeposit("O1010", R.id.tv_deduct_violation_deposit, DeductDepositActivity.class);
        ((EditText) activity.findViewById(R.id.et_amount)).setText("5000");
        ((EditText) activity.findViewById(R.id.et_remark)).setText("违章罚款");
        tapLater(activity.findViewById(R.id.tv_submit));
        // 5000 is above what can be deducted, so the server's refusal toast appears and the screen
        // stays open. 200 then succeeds.
        settle(() -> "扣款金额超出可扣金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.et_amount)).setText("200");
        tapLater(activity.findViewById(R.id.tv_submit));
        settle(activity::isFinishing);
        JSONArray deductions = order("O1010").getJSONArray("deductions");
        assertEquals("2", deductions.getJSONObject(deductions.size() - 1).getString("depositType"));
    }
}
