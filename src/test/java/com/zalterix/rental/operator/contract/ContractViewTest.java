/*
 * Drives the contract viewer, the withdrawn-task notice and the withdraw form under Robolectric,
 * against the contract tasks stored on the test server. Each test signs in first. It then builds a
 * task bean from the stored "contracts" record with task(), hands it to the activity under
 * "PARAMS", and checks views, started intents, toasts and the server's store. menu() and find()
 * open the title bar's popup and locate its ListView, so the operation entries can be counted and
 * clicked. Loading and server replies arrive asynchronously, so the tests wait through settle().
 */
package com.zalterix.rental.operator.contract;

import static com.zalterix.rental.operator.contract.ContractTesting.stored;
import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.contract.detail.ContractDetailActivity;
import com.zalterix.rental.operator.module.contract.detail.ShowContractActivity;
import com.zalterix.rental.operator.module.contract.withdraw.WithdrawActivity;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs: view a contract, the withdrawn notice, withdraw a signing task. */
@RunWith(RobolectricTestRunner.class)
public class ContractViewTest {
    /**
     * The application context builds every Intent and sends the broadcast in the first test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Runs before each test, so the screens' requests carry a signed-in session.
        ContractTesting.signIn();
    }

    /** A task as the list receives it from the stand-in. */
    private static EcontractTaskListBean task(String taskId) {
        // Converts the stored JSON into the bean with fastjson, so the activity gets the same
        // fields the server holds for that taskId.
        EcontractTaskListBean bean = JSON.parseObject(stored("contracts", "taskId", taskId).toJSONString(),
                EcontractTaskListBean.class);
        // The stored url is appended to the server's base URL, so the record holds a path relative
        // to it; tests that compare URLs must build them the same way.
        bean.setUrl(ContractTesting.server().baseUrl() + bean.getUrl());
        return bean;
    }

    private static Intent intent(Context context, Class<? extends Activity> type, EcontractTaskListBean bean) {
        // Every screen under test reads the task bean from the "PARAMS" extra.
        return new Intent(context, type).putExtra("PARAMS", bean);
    }

    /** Opens the title bar's operation menu and returns its entries. */
    private static ListView menu(ShowContractActivity activity) {
        // Clicking the right image button shows the popup. The first settle waits until
        // Robolectric has recorded a popup window, and the second waits until its content holds a
        // ListView, since either may appear only after the click returns.
        click(((CommonTitleBar) activity.findViewById(R.id.title)).getRightImageButton());
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        settle(() -> find(popup.getContentView()) != null);
        return find(popup.getContentView());
    }

    /**
     * Searches depth-first and returns the view itself if it is a ListView, otherwise the first
     * ListView found in child order.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returning null lets the settle in menu() keep polling until the popup's list has been
        // inflated.
        return null;
    }

    @Test
    public void viewerShowsTheDocumentAndOffersWithdrawWhileSigning() {
        // T101 is the task in the signing state, the one that offers withdraw.
        ShowContractActivity activity = start(ShowContractActivity.class,
                intent(context, ShowContractActivity.class, task("T101")));
        assertEquals("朗逸三日租赁合同", ((CommonTitleBar) activity.findViewById(R.id.title)).getCenterTextView().getText());
        // The pdf view's text starts with "PDF" only once the document has loaded. The next
        // assertion builds the expected text from the byte length of the server's stored signed
        // file, so the viewer must show that exact file.
        settle(() -> text(activity.getWindow().getDecorView(), R.id.pdfView).startsWith("PDF"));
        assertEquals("PDF 1 页，" + ContractTesting.server().store().readFile("contract-signed.pdf").length + " 字节",
                text(activity.getWindow().getDecorView(), R.id.pdfView));
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)); // another app's download
        // The condition is already true, so this settle only lets pending work run, and the
        // broadcast is handled before the menu opens.
        settle(() -> true);

        // While signing, the menu has exactly one entry. Clicking it starts WithdrawActivity with
        // the task id as a plain string under "PARAMS", and the viewer finishes.
        ListView entries = menu(activity);
        assertEquals(1, entries.getAdapter().getCount());
        assertEquals("撤回", String.valueOf(((MenuItem) entries.getAdapter().getItem(0)).getTitle()));
        entries.performItemClick(entries.getAdapter().getView(0, null, entries), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T101", next.getStringExtra("PARAMS"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completedTaskOffersDownloadAndAWebDocumentShows() {
        ShowContractActivity done = start(ShowContractActivity.class,
                intent(context, ShowContractActivity.class, task("T102")));
        // The completed task T102 also has a single entry, but a different one. Clicking it fires
        // an ACTION_VIEW intent whose data must equal the full URL built by task().
        ListView entries = menu(done);
        assertEquals(1, entries.getAdapter().getCount());
        assertEquals("下载", String.valueOf(((MenuItem) entries.getAdapter().getItem(0)).getTitle()));
        entries.performItemClick(entries.getAdapter().getView(0, null, entries), 0, 0);
        Intent view = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(task("T102").getUrl(), String.valueOf(view.getData()));

        // This launch passes no bean; the title and the document come from the WEB_TITLE and
        // WEB_URL extras instead.
        ShowContractActivity web = start(ShowContractActivity.class, new Intent(context, ShowContractActivity.class)
                .putExtra("WEB_TITLE", "汽车租赁合同").putExtra("WEB_URL", ContractTesting.server().baseUrl() + "files/template-lease.pdf"));
        settle(() -> text(web.getWindow().getDecorView(), R.id.pdfView).startsWith("PDF"));
        assertEquals("汽车租赁合同", ((CommonTitleBar) web.findViewById(R.id.title)).getCenterTextView().getText());
    }

    @Test
    public void taskWithoutDocumentShowsNothingAndHasNoMenu() {
        EcontractTaskListBean bean = task("T101");
        // With a blank url, the menu button opens no popup and the pdf view stays empty.
        bean.setUrl("");
        ShowContractActivity activity = start(ShowContractActivity.class, intent(context, ShowContractActivity.class, bean));
        click(((CommonTitleBar) activity.findViewById(R.id.title)).getRightImageButton());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.pdfView));
    }

    @Test
    public void withdrawnNoticeShowsTheReasonByStatus() {
        // T103 and T104 are both withdrawn but carry different statuses. Each gets its own notice
        // followed by its reason, and only T103 keeps a visible detail link, which opens the
        // viewer.
        ContractDetailActivity mine = start(ContractDetailActivity.class,
                intent(context, ContractDetailActivity.class, task("T103")));
        assertEquals("你已撤回该合同任务\n撤回原因：客户取消订单", text(mine.getWindow().getDecorView(), R.id.tv_tip));
        View viewDetail = mine.findViewById(R.id.tv_view_detail);
        assertEquals(View.VISIBLE, viewDetail.getVisibility());
        click(viewDetail);
        assertEquals(ShowContractActivity.class.getName(),
                shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        ContractDetailActivity theirs = start(ContractDetailActivity.class,
                intent(context, ContractDetailActivity.class, task("T104")));
        assertEquals("文件已被撤回，无法查看\n撤回原因：总部已更新协议", text(theirs.getWindow().getDecorView(), R.id.tv_tip));
        assertEquals(View.GONE, theirs.findViewById(R.id.tv_view_detail).getVisibility());
    }

    @Test
    public void noticeForATaskNotWithdrawnClosesWithAToast() {
        // T102 is not withdrawn, so the notice screen toasts and finishes during start; no wait is
        // needed before the assertions.
        ContractDetailActivity activity = start(ContractDetailActivity.class,
                intent(context, ContractDetailActivity.class, task("T102")));
        assertEquals("合同状态异常", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withdrawNeedsAReasonAndMarksTheTaskWithdrawn() {
        // The withdraw form takes the task id as a string. Typing and then clearing text checks
        // that submit turns disabled again, not just that it starts disabled.
        WithdrawActivity activity = start(WithdrawActivity.class,
                new Intent(context, WithdrawActivity.class).putExtra("PARAMS", "T113"));
        View submit = activity.findViewById(R.id.tv_submit);
        EditText reason = activity.findViewById(R.id.et_remark);
        assertFalse(submit.isEnabled());
        reason.setText("x");
        reason.setText("");
        assertFalse(submit.isEnabled());

        reason.setText("客户要求改期");
        assertTrue(submit.isEnabled());
        click(submit);
        // Submitting sends a request, so the test waits for the activity to finish. It then
        // expects the server to store status 2 and the typed reason for T113.
        settle(activity::isFinishing);
        assertEquals("已撤回！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored("contracts", "taskId", "T113").getIntValue("status"));
        assertEquals("客户要求改期", stored("contracts", "taskId", "T113").getString("withdrawReason"));
    }
}
