/*
 * Checks sign-in, password reset by SMS code, and binding a mobile to an account, using the test
 * server's staff records and the SMS codes it saves. Screens are built directly and driven by
 * typing into fields and tapping buttons; the tests wait for toasts, dialogs, started intents or
 * store changes. SMS codes are read back from the store's smsCodes object, keyed by mobile number,
 * and typed in. The reset test restores the changed password in a finally block, and after each
 * test idle runs the posted work that re-enables clicks.
 */
package com.zalterix.rental.operator.start;

import static com.zalterix.rental.operator.testing.Wait.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torvato.net.RetrofitRequestTool;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.zalterix.rental.operator.module.login.LoginActivity;
import com.zalterix.rental.operator.module.login.bind.BindMobileActivity;
import com.zalterix.rental.operator.module.login.forgetpwd.ForgetPwdActivity;
import com.zalterix.rental.operator.module.login.updatepwd.UpdatePwdActivity;
import com.zalterix.rental.operator.module.main.MainActivity;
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

import java.util.HashMap;

import server.Store;

/** Jobs 2–4: sign in, forgot password (SMS code, verify, new password), bind a mobile. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The test server's data, taken fresh in setUp and read for staff records and sent SMS codes.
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
    public void signInStoresSessionAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int windowHeight = login.getWindow().getDecorView().getHeight();
        // The account field and the login button must both be laid out with a height and end
        // inside the window, so neither is pushed off screen.
        for (int id : new int[]{R.id.et_account, R.id.tv_login}) {
            View view = login.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.getHeight() > 0 && at[1] + view.getHeight() <= windowHeight);
        }
        type(login, R.id.et_account, TestServer.ACCOUNT);
        // A five-character password keeps the login button disabled; the real password enables it.
        type(login, R.id.et_pwd, "abc12");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_pwd, TestServer.PASSWORD);
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        login.findViewById(R.id.tv_login).performClick();
        Wait.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The session must be stored as well as the main screen opened.
        assertTrue(UserRepository.getInstance().isLoggedIn());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndKeepsSession() {
        // Signed in first, so the check below shows that a failed login leaves the existing
        // session in place.
        TestServer.signIn();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, TestServer.ACCOUNT);
        type(login, R.id.et_pwd, "wrong-password");
        login.findViewById(R.id.tv_login).performClick();
        Wait.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the session-expiry codes clear the session.
        assertTrue(UserRepository.getInstance().isLoggedIn());
    }

    @Test
    public void refusedAccountOffersCustomerService() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // operator02 is the account the server refuses, so login ends in a dialog offering
        // customer service instead of a toast.
        type(login, R.id.et_account, "operator02");
        type(login, R.id.et_pwd, TestServer.PASSWORD);
        login.findViewById(R.id.tv_login).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog);
        TwoButtonDialog dialog = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("该账号已停用，请联系客服", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() {
        String mobile = "13800000001";
        // The staff record is held so the password can be put back in finally, since the reset
        // changes it in the store.
        JSONObject staff = store.find("staff", "account", TestServer.ACCOUNT);
        try {
            ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
            type(forget, R.id.et_account, TestServer.ACCOUNT);
            type(forget, R.id.et_phone, mobile);
            forget.findViewById(R.id.tv_code).performClick();
            // Waits both for the server to save a code for this mobile and for the button to show
            // a countdown ending in "s".
            Wait.until(() -> store.obj("smsCodes").getString(mobile) != null
                    && ((TextView) forget.findViewById(R.id.tv_code)).getText().toString().endsWith("s"));
            assertFalse(forget.findViewById(R.id.tv_code).isEnabled());
            // The code is taken from the store, so the test types exactly what the server expects.
            type(forget, R.id.et_code, store.obj("smsCodes").getString(mobile));
            forget.findViewById(R.id.tv_next_step).performClick();
            Wait.until(() -> shadowOf(forget).peekNextStartedActivity() != null);
            Intent next = shadowOf(forget).getNextStartedActivity();
            assertEquals(UpdatePwdActivity.class.getName(), next.getComponent().getClassName());

            // Built from the started intent, so the reset screen gets whatever extras the previous
            // screen passed on.
            UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class, next).setup().get();
            // Digits only fail the rule of 6 to 16 letters and digits, and the error toast shows
            // without a server call.
            type(update, R.id.et_pwd, "123456");
            type(update, R.id.et_again_pwd, "123456");
            update.findViewById(R.id.tv_confirm).performClick();
            assertEquals("密码须为6-16位字母和数字组合", ShadowToast.getTextOfLatestToast());
            // Lets the posted click re-enable run before the next tap on confirm.
            idle();
            // The confirmation is typed first and differs from the password by its last digit, so
            // the mismatch check fires.
            type(update, R.id.et_again_pwd, "new12346");
            type(update, R.id.et_pwd, "new12345");
            update.findViewById(R.id.tv_confirm).performClick();
            assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
            idle();
            type(update, R.id.et_again_pwd, "new12345");
            update.findViewById(R.id.tv_confirm).performClick();
            Wait.until(() -> shadowOf(update).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());

            HashMap<String, String> params = new HashMap<>();
            params.put("account", TestServer.ACCOUNT);
            params.put("password", "new12345");
            // Logging in directly through the repository with the new password proves the server
            // stored it; the account's user id is "1".
            assertEquals("1", UserRepository.getInstance().login(params).blockingFirst().getUserId());
        } finally {
            staff.put("password", TestServer.PASSWORD);
        }
    }

    @Test
    public void forgotPasswordNextStepFollowsTheAccountTypedLast() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_phone, "13800000001");
        type(forget, R.id.et_code, "123456");
        // Mobile and code are filled but the account is empty, so next stays disabled.
        assertFalse(forget.findViewById(R.id.tv_next_step).isEnabled());
        type(forget, R.id.et_account, TestServer.ACCOUNT);
        // Typing the account last enables next, so the enable check also runs when the account
        // changes.
        assertTrue(forget.findViewById(R.id.tv_next_step).isEnabled());
    }

    @Test
    public void forgotPasswordRejectsMalformedMobileInline() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_account, TestServer.ACCOUNT);
        // A mobile starting with 2 fails the format check and shows an inline error, not a toast.
        type(forget, R.id.et_phone, "23800000001");
        forget.findViewById(R.id.tv_code).performClick();
        TextView error = forget.findViewById(R.id.tv_error_msg);
        assertEquals("请输入正确的手机号", error.getText().toString());
        idle();
        // Idle first, so any queued request would have run before the store is checked for a code.
        assertTrue(store.obj("smsCodes").getString("23800000001") == null);
    }

    @Test
    public void bindMobileSignsInWithNewToken() {
        String mobile = "13800000001";
        UserBean wechatUser = new UserBean();
        // A user with only an app id set, which the bind must save on the staff record found by
        // mobile.
        wechatUser.setAppid("wx-open-id-1");
        BindMobileActivity bind = startBind(wechatUser);
        type(bind, R.id.et_mobile, mobile);
        bind.findViewById(R.id.tv_code).performClick();
        Wait.until(() -> store.obj("smsCodes").getString(mobile) != null);
        type(bind, R.id.et_code, store.obj("smsCodes").getString(mobile));
        assertTrue(bind.findViewById(R.id.tv_login).isEnabled());
        bind.findViewById(R.id.tv_login).performClick();
        Wait.until(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx-open-id-1", store.find("staff", "mobile", mobile).getString("appid"));
        // A non-empty token shows the bind also signed the user in.
        assertFalse(RetrofitRequestTool.getToken().isEmpty());
    }

    @Test
    public void bindRefusedAccountShowsContactDialog() {
        // This mobile belongs to the refused account, so the bind ends in the contact dialog.
        String mobile = "13800000002";
        BindMobileActivity bind = startBind(new UserBean());
        type(bind, R.id.et_mobile, mobile);
        bind.findViewById(R.id.tv_code).performClick();
        Wait.until(() -> store.obj("smsCodes").getString(mobile) != null);
        type(bind, R.id.et_code, store.obj("smsCodes").getString(mobile));
        bind.findViewById(R.id.tv_login).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog);
        TwoButtonDialog dialog = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("该账号已停用，请联系客服", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The screen stays open behind the dialog.
        assertFalse(bind.isFinishing());
    }

    private static BindMobileActivity startBind(UserBean user) {
        // The user is passed as the PARAMS extra.
        Intent intent = new Intent().putExtra("PARAMS", user);
        return Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
