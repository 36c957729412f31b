/*
 * Covers choosing a contract template, filling its signers and fields, and creating a signing
 * task, checked through started intents, toasts and the test server's store. templates() opens the
 * template list and waits for three rows. signing() opens StartSignActivity directly with a
 * TemplateBean built from the stored "templates" record and no order id. fillRole() fills a signer
 * row by posting a CommonEvent on RxBus, without opening AddRoleActivity. typeField() and submit()
 * then act on the form, and the created task is read back from the "contracts" list.
 */
package com.zalterix.rental.operator.contract;

import static com.zalterix.rental.operator.contract.ContractTesting.stored;
import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.start;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hwangjr.rxbus.RxBus;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.contract.input.AddRoleActivity;
import com.zalterix.rental.operator.module.contract.list.ContractListActivity;
import com.zalterix.rental.operator.module.contract.sign.StartSignActivity;
import com.zalterix.rental.operator.module.contract.template.TemplateListActivity;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.zalterix.rental.operator.module.data.bean.RoleInfoBean;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs: choose a template, start a signing task, fill a signer. */
@RunWith(RobolectricTestRunner.class)
public class TemplateSignTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        ContractTesting.signIn();
    }

    private TemplateListActivity templates(Intent intent) {
        TemplateListActivity activity = start(TemplateListActivity.class, intent);
        // The seeded template list has three entries, and the tests below rely on that count both
        // before and after searching.
        settle(() -> adapter(activity, R.id.recyclerView).getData().size() == 3);
        return activity;
    }

    /** The signing screen for a template as the stand-in lists it, without an order. */
    private StartSignActivity signing(String templateId) {
        // Because no "KEY_ORDER_ID" extra is added, the screen runs as a signing task without an
        // order.
        TemplateBean template = JSON.parseObject(stored("templates", "templateId", templateId).toJSONString(),
                TemplateBean.class);
        return start(StartSignActivity.class, new Intent(context, StartSignActivity.class).putExtra("PARAMS", template));
    }

    /** What AddRoleActivity posts when a signer is filled in. */
    private static void fillRole(StartSignActivity activity, int index, String name) {
        // The signer's key is "role" plus the row index. Its id number and mobile are fixed
        // values; only the name changes between calls.
        RoleInfoBean role = new RoleInfoBean();
        role.setKey("role" + index);
        role.setName(name);
        role.setIdNo("350203199001011234");
        role.setMobile("13800001111");
        // The index in the event picks which role row is replaced. The settle waits until that
        // row's text starts with the name, because RxBus delivery and the list refresh may happen
        // later.
        RxBus.get().post(new CommonEvent(200, role, index));
        settle(() -> text(row(activity, R.id.rv_role, index), R.id.tv_role_info).startsWith(name));
    }

    private static void typeField(StartSignActivity activity, int index, String value) {
        EditText field = row(activity, R.id.rv_text, index).findViewById(R.id.et_value);
        // The field is focused before its text is set, as if the user had typed into that row.
        field.requestFocus();
        field.setText(value);
    }

    private static void submit(StartSignActivity activity) {
        click(activity.findViewById(R.id.tv_submit));
    }

    @Test
    public void searchedTemplateOpensTheSigningScreen() {
        TemplateListActivity activity = templates(new Intent(context, TemplateListActivity.class));
        EditText search = activity.findViewById(R.id.et_search);
        View first = row(activity, R.id.recyclerView, 0);
        // Typing a search term starts a request. Clicking row 0 before the filtered reply arrives
        // must start no activity; after that the list settles to the single matching template,
        // TP2.
        search.setText("交接");
        first.performClick(); // a row still shown before the reply opens nothing
        assertNull(shadowOf(activity).getNextStartedActivity());
        settle(() -> adapter(activity, R.id.recyclerView).getData().size() == 1);
        View shown = row(activity, R.id.recyclerView, 0);
        assertEquals("车辆交接确认书", text(shown, R.id.tv_template));
        click(shown);
        // The click passes the whole TemplateBean as a Parcelable and, since the list was opened
        // without an order, no order id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartSignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TP2", next.<TemplateBean>getParcelableExtra("PARAMS").getTemplateId());
        assertNull(next.getStringExtra("KEY_ORDER_ID"));

        // A search of only spaces restores all three rows, so blank input counts as no filter.
        search.setText("   ");
        settle(() -> adapter(activity, R.id.recyclerView).getData().size() == 3);
    }

    @Test
    public void templateForAnOrderIsFilledFromTheOrder() {
        TemplateListActivity activity = templates(new Intent(context, TemplateListActivity.class)
                .putExtra("KEY_ORDER_ID", "O1001"));
        click(row(activity, R.id.recyclerView, 0));
        // With an order id, the click first fetches the order's data. peekNextStartedActivity is
        // used here so that waiting does not consume the intent read on the next line.
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("O1001", next.getStringExtra("KEY_ORDER_ID"));
        TemplateBean filled = next.getParcelableExtra("PARAMS");
        // The filled template's url is absolute, under the server's "files/" path. Role 1 is
        // prefilled from the member on order O1001.
        assertTrue(filled.getUrl(), filled.getUrl().startsWith(ContractTesting.server().baseUrl() + "files/"));
        RoleInfoBean member = filled.getEcontractTemplate().getRoleInfo().get(1);
        assertEquals("承租方", member.getKey());
        assertEquals("王会员1001", member.getName());
        assertEquals("350203199001011234", member.getIdNo());
    }

    @Test
    public void signingTaskIsCreatedAndListed() {
        // Template TP2 is filled with a theme, two signers and two text fields. The stored task
        // gets status 1 and a field map keyed by the template's field labels.
        StartSignActivity activity = signing("TP2");
        assertEquals("车辆交接确认书", text(activity.getWindow().getDecorView(), R.id.tv_template_name));
        ((EditText) activity.findViewById(R.id.et_theme)).setText("闽D10003交接");
        fillRole(activity, 0, "赵交车");
        fillRole(activity, 1, "王接车");
        typeField(activity, 0, "闽D10003");
        typeField(activity, 1, "12000");
        submit(activity);
        settle(activity::isFinishing);

        JSONObject task = ContractTesting.server().store().list("contracts").getJSONObject(0);
        assertEquals("闽D10003交接", task.getString("theme"));
        assertEquals(1, task.getIntValue("status"));
        assertEquals("闽D10003", task.getJSONObject("field").getString("车牌号"));
        assertEquals("12000", task.getJSONObject("field").getString("交车里程（公里）"));

        // The new task is first in the task list, and its participants appear comma-joined in role
        // order.
        ContractListActivity list = start(ContractListActivity.class, new Intent(context, ContractListActivity.class));
        settle(() -> !adapter(list, R.id.recyclerView).getData().isEmpty());
        EcontractTaskListBean first = (EcontractTaskListBean) adapter(list, R.id.recyclerView).getData().get(0);
        assertEquals(task.getString("taskId"), first.getTaskId());
        assertEquals("赵交车,王接车", text(row(list, R.id.recyclerView, 0), R.id.tv_participants));
    }

    @Test
    public void signingChecksThemeRolesAndFieldsInTurn() {
        // On TP3, submit checks the theme first, then the roles, then the template fields. Each
        // missing part only toasts, so the screen stays open.
        StartSignActivity activity = signing("TP3");
        submit(activity);
        assertEquals("请填写任务主题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_theme)).setText("押金协议-王会员");
        submit(activity);
        assertEquals("请补充参与角色信息", ShadowToast.getTextOfLatestToast());
        fillRole(activity, 0, "张店员");
        fillRole(activity, 1, "王会员");
        submit(activity);
        assertEquals("补充模板信息", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signingForAnOrderPostsToTheOrderEndpoint() {
        TemplateListActivity list = templates(new Intent(context, TemplateListActivity.class)
                .putExtra("KEY_ORDER_ID", "O1011"));
        click(row(list, R.id.recyclerView, 0));
        settle(() -> shadowOf(list).peekNextStartedActivity() != null);
        // The intent started by the list is launched by hand. For an order, the field section is
        // hidden and role 1 is already filled from the order, so only role 0 needs filling.
        StartSignActivity activity = start(StartSignActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_field).getVisibility());
        assertTrue(text(row(activity, R.id.rv_role, 1), R.id.tv_role_info).startsWith("王会员1011"));
        ((EditText) activity.findViewById(R.id.et_theme)).setText("O1011 租赁合同");
        fillRole(activity, 0, "张店员");
        submit(activity);
        settle(activity::isFinishing);

        // The created task carries the order id, the order's initEcontract flag becomes 1, and the
        // template list finishes along with the signing screen.
        assertEquals("O1011", ContractTesting.server().store().list("contracts").getJSONObject(0).getString("orderId"));
        assertEquals(1, stored("orders", "id", "O1011").getIntValue("initEcontract"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void filledSignerReplacesTheRow() {
        StartSignActivity signing = signing("TP1");
        // Clicking a role row opens AddRoleActivity. A 10-digit mobile is refused with a toast;
        // once an 11-digit one is given, the form finishes and the row shows the name and mobile
        // separated by a space.
        click(row(signing, R.id.rv_role, 0));
        Intent next = shadowOf(signing).getNextStartedActivity();
        assertEquals(AddRoleActivity.class.getName(), next.getComponent().getClassName());
        AddRoleActivity activity = start(AddRoleActivity.class, next);
        ((EditText) activity.findViewById(R.id.et_name)).setText("赵出租");
        ((EditText) activity.findViewById(R.id.et_idcard)).setText("35020319900101123X");
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("1380000111");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13800001111");
        click(activity.findViewById(R.id.tv_submit));
        assertTrue(activity.isFinishing());
        settle(() -> text(row(signing, R.id.rv_role, 0), R.id.tv_role_info).equals("赵出租 13800001111"));
        // The role type label stays the one the template defines for row 0.
        assertEquals("出租方", text(row(signing, R.id.rv_role, 0), R.id.tv_role_type));
    }

    @Test
    public void signerNeedsANameAndAValidIdNumber() {
        StartSignActivity signing = signing("TP1");
        click(row(signing, R.id.rv_role, 0));
        AddRoleActivity activity = start(AddRoleActivity.class, shadowOf(signing).getNextStartedActivity());
        // An empty form fails on the name first. With a name filled in, a 10-character id number
        // fails next, and the screen stays open.
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("赵出租");
        ((EditText) activity.findViewById(R.id.et_idcard)).setText("3502031990");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
