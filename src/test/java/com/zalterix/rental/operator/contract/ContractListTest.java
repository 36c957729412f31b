/*
 * Drives ContractListActivity against the test server: paging, opening a row by its status,
 * keyword search, the filter dialog and the empty text. open starts the screen with a plain intent
 * and waits for the first page. rows reads the adapter's current data, so every settle condition
 * sees new replies. In the rows checked here, a 签署中 row opens ShowContractActivity with the task
 * as PARAMS, and a 已撤回 row opens ContractDetailActivity. The submit button opens the template
 * list.
 */
package com.zalterix.rental.operator.contract;

import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.contract.detail.ContractDetailActivity;
import com.zalterix.rental.operator.module.contract.detail.ShowContractActivity;
import com.zalterix.rental.operator.module.contract.list.ContractListActivity;
import com.zalterix.rental.operator.module.contract.template.TemplateListActivity;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job: the contract list (电子合同) pages, searches, filters and opens a task by its status. */
@RunWith(RobolectricTestRunner.class)
public class ContractListTest {
    /**
     * The application context is enough to build the intent; the list needs no host activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        ContractTesting.signIn();
    }

    private ContractListActivity open() {
        ContractListActivity activity = start(ContractListActivity.class, new Intent(context, ContractListActivity.class));
        // The first page holds 10 rows, as the paging test asserts.
        settle(() -> adapter(activity, R.id.recyclerView).getData().size() >= 10);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static List<EcontractTaskListBean> rows(ContractListActivity activity) {
        return (List<EcontractTaskListBean>) adapter(activity, R.id.recyclerView).getData();
    }

    private static EcontractTaskListBean byTheme(ContractListActivity activity, String theme) {
        for (EcontractTaskListBean bean : rows(activity)) {
            if (theme.equals(bean.getTheme())) {
                return bean;
            }
        }
        throw new AssertionError("no row " + theme);
    }

    @Test
    public void listPagesAndOpensTheTaskByStatus() {
        ContractListActivity activity = open();
        assertEquals(10, rows(activity).size());

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle(() -> rows(activity).size() > 10);
        for (EcontractTaskListBean bean : rows(activity)) {
            // Every loaded row, on both pages, is checked so that this theme never appears.
            assertTrue(bean.getTheme(), !"湖里店租赁合同".equals(bean.getTheme()));
        }

        // Rows are found by theme so the test does not depend on where each one lands in the list.
        int signing = rows(activity).indexOf(byTheme(activity, "朗逸三日租赁合同"));
        View shown = row(activity, R.id.recyclerView, signing);
        assertEquals("张店员", text(shown, R.id.tv_sponsor));
        // Participants are shown as one comma-joined line.
        assertEquals("张店员,王会员1001", text(shown, R.id.tv_participants));
        assertEquals("签署中", text(shown, R.id.tv_status));
        click(shown);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowContractActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T101", next.<EcontractTaskListBean>getParcelableExtra("PARAMS").getTaskId());

        int received = rows(activity).indexOf(byTheme(activity, "门店合作协议"));
        View withdrawn = row(activity, R.id.recyclerView, received);
        assertEquals("已撤回", text(withdrawn, R.id.tv_status));
        click(withdrawn);
        assertEquals(ContractDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.tv_submit));
        assertEquals(TemplateListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keywordSearchesAndTheFilterPanelNarrowsTheList() {
        ContractListActivity activity = open();
        View shown = row(activity, R.id.recyclerView, 0);

        ((EditText) activity.findViewById(R.id.et_search)).setText("卡罗拉");
        shown.performClick(); // a row still shown before the reply opens nothing
        // Right after the keyword changes, tapping an old row starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        settle(() -> rows(activity).size() == 1);
        assertEquals("卡罗拉周租合同", rows(activity).get(0).getTheme());
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        // Clearing the keyword brings back the first page of 10.
        settle(() -> rows(activity).size() == 10);

        click(activity.findViewById(R.id.tv_filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // source: 我收到的; status: 签署中 + 已撤回
        click(row((RecyclerView) dialog.findViewById(R.id.recyclerView), 0));
        RecyclerView status = dialog.findViewById(R.id.rv_status);
        // Two statuses can be selected together; both taps leave them selected.
        click(row(status, 0));
        click(row(status, 1));
        click(dialog.findViewById(R.id.dialog_confirm_button));
        // Source and statuses apply together, leaving only 2 rows.
        settle(() -> rows(activity).size() == 2);
        assertEquals("门店合作协议", rows(activity).get(0).getTheme());
        assertEquals("门店车辆调拨单", rows(activity).get(1).getTheme());
    }

    @Test
    public void aKeywordWithoutMatchShowsTheEmptyText() {
        ContractListActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_search)).setText("不存在的合同");
        settle(() -> rows(activity).isEmpty());
        BaseQuickAdapter<?, ?> adapter = adapter(activity, R.id.recyclerView);
        assertTrue(adapter.hasEmptyView());
        // The empty layout's first child holds the 暂无数据 text.
        assertEquals("暂无数据", ((TextView) adapter.getEmptyLayout().getChildAt(0)).getText().toString());
    }
}
