/*
 * Exercises the settings screen, the agreement list, the about-us page and the customer-service
 * centre against the test server. Only the sign-out test signs in. The others open screens
 * directly and follow clicks through the intents Robolectric records, building the next screen
 * themselves where they need to inspect it. `setUp` snapshots the server's "contacts" list, and
 * `restore` refills it in place, because one test empties it to check the empty contact list.
 */
package com.zalterix.rental.operator.mine;

import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Wait.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.torvato.net.RetrofitRequestTool;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zalterix.rental.client.constant.IConstants;
import com.zalterix.rental.client.module.web.WebActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.about.AboutUsActivity;
import com.zalterix.rental.operator.module.customer.CustomerServiceActivity;
import com.zalterix.rental.operator.module.setting.SettingActivity;
import com.zalterix.rental.operator.module.setting.protocol.ProtocolActivity;
import com.zalterix.rental.operator.testing.TestServer;
import com.zalterix.rental.operator.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.RentalApiServer;

/** Settings with sign-out, agreements, about us and the customer-service centre. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private RentalApiServer server;
    private String base;
    private JSONArray contacts;

    @Before
    public void setUp() {
        server = TestServer.get();
        base = server.baseUrl();
        // A copy of the seeded contacts, taken before any test can clear the list.
        contacts = (JSONArray) server.store().list("contacts").clone();
    }

    @After
    public void restore() {
        server.store().list("contacts").clear();
        server.store().list("contacts").addAll(contacts);
    }

    /**
     * Each call removes the oldest recorded start. Calls must therefore follow the same order as
     * the clicks that started the screens.
     */
    private static String startedClass(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signOutEndsTheSessionOnTheServerAndHidesTheButton() {
        // The token is kept so the server's token store can be checked for it after sign-out.
        String token = TestServer.signIn().getToken();
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View signOut = a.findViewById(R.id.btn_sing_out);
        assertEquals(View.VISIBLE, signOut.getVisibility());
        assertEquals("当前版本 2.7.0", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());

        click(signOut);
        // Sign-out finishes only after the server answers. The button hides at that point, so
        // waiting for GONE orders the assertions below after the request.
        Wait.until(() -> signOut.getVisibility() == View.GONE);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // The server no longer holds the session under this token.
        assertFalse(server.store().obj("tokens").containsKey(token));
        // Either a null or an empty client token counts as signed out here.
        assertTrue(RetrofitRequestTool.getToken() == null || RetrofitRequestTool.getToken().isEmpty());
    }

    @Test
    public void rowsOpenAgreementsAboutUsAndHelpWithoutSignOutWhenSignedOut() {
        // This test does not sign in and expects the sign-out button hidden from the start.
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.btn_sing_out).getVisibility());

        click(a.findViewById(R.id.ll_setting_version));
        // The version row shows a toast and starts no screen. So the first `startedClass` call
        // below reads the agreement row's start.
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_aggreement_rules));
        assertEquals(ProtocolActivity.class.getName(), startedClass(a));
        click(a.findViewById(R.id.ll_help));
        assertEquals(CustomerServiceActivity.class.getName(), startedClass(a));
        click(a.findViewById(R.id.ll_about_us));
        assertEquals(AboutUsActivity.class.getName(), startedClass(a));

        // Recorded starts are not real screens, so the about-us page is built directly to test its
        // back button.
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        click(((CommonTitleBar) about.findViewById(R.id.title)).getLeftImageButton());
        assertTrue(about.isFinishing());
    }

    @Test
    public void agreementRowOpensItsPage() {
        Activity a = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // Row 1 of the agreement list must be the privacy policy. Clicking it must open the web
        // screen with that title and the server's file URL.
        assertEquals("隐私政策", ((TextView) row(a, R.id.rv_protocol, 1).findViewById(R.id.tv_title)).getText().toString());

        click(row(a, R.id.rv_protocol, 1));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra(IConstants.WEB_TITLE));
        assertEquals(base + "files/private_protocol.html", web.getStringExtra(IConstants.WEB_URL));
    }

    @Test
    public void customerServiceOpensFaqCopiesWechatAndDialsThePhoneAfterConfirming() {
        Activity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();

        // Tapping the first FAQ row opens the web screen titled with that question.
        click(row(a, R.id.rv_common_problem, 0));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("如何办理交车？", web.getStringExtra(IConstants.WEB_TITLE));

        // Contact row 0 is the WeChat entry. Tapping it copies the account name and shows the
        // copied toast.
        View wechat = row(a, R.id.rv_customer_list, 0);
        assertEquals("微信客服", ((TextView) wechat.findViewById(R.id.tv_name)).getText().toString());
        click(wechat);
        assertEquals("rental_service", a.getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());
        assertEquals("已成功复制到粘贴板!", ShadowToast.getTextOfLatestToast());

        // Contact row 2 asks for confirmation in a dialog before dialling.
        click(row(a, R.id.rv_customer_list, 2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The confirm button's id comes from the client module's R class, because the dialog
        // layout belongs to that module.
        click(dialog.findViewById(com.zalterix.rental.client.R.id.tv_right));
        // The dial intent is read from the application's shadow. It must be ACTION_DIAL with the
        // configured number, and the dialog must be closed afterwards.
        Intent dial = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000123456", dial.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noContactsLeavesTheContactListEmptyWhileFaqStillShows() {
        // Clearing contacts must leave the contact list empty, while the FAQ list still loads its
        // rows.
        server.store().list("contacts").clear();
        Activity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // Reaching FAQ row 1 shows that the FAQ list filled in even though there are no contacts.
        row(a, R.id.rv_common_problem, 1);
        assertEquals(0, adapter(a, R.id.rv_customer_list).getData().size());
    }
}
