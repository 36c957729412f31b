/*
 * Checks the launch screen's routing: the consent dialog on first run, the countdown, and the
 * choice of login or main screen by stored token. The consent state is the IS_FIRST_INSTALL
 * preference, which becomes true once the user agrees. The agreement links in the dialog are
 * opened by calling their clickable spans directly and reading the intent queued on the
 * application. One test empties the server's agreement list to check the pages bundled with the
 * app, and restores it in finally.
 */
package com.zalterix.rental.operator.start;

import static com.zalterix.rental.operator.testing.Wait.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.torvato.net.RetrofitRequestTool;
import com.torvato.utils.PreferenceUtils;
import com.zalterix.rental.client.constant.IConstants;
import com.zalterix.rental.client.module.web.WebActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.login.LoginActivity;
import com.zalterix.rental.operator.module.main.MainActivity;
import com.zalterix.rental.operator.module.splash.SplashActivity;
import com.zalterix.rental.operator.testing.TestServer;
import com.zalterix.rental.operator.testing.Wait;
import com.zalterix.rental.operator.widget.dialog.ProtocolDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the launcher asks for consent on first run, counts down and routes by token. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Getting the server here ensures it is running and, as OrderTesting notes, clears any
        // session, so no token carries over.
        TestServer.get();
    }

    /** Runs what the test left queued (ButterKnife re-enables clicks by a posted runnable). */
    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void firstRunConsentThenCountdownOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProtocolDialog dialog = waitForConsentDialog();
        // The splash content stays hidden until consent is given.
        assertEquals(View.GONE, splash.findViewById(R.id.ll_root).getVisibility());

        // The privacy link opens the agreement the server lists.
        Intent web = clickLink(dialog, 0, splash);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(IConstants.WEB_URL).endsWith("files/private_protocol.html"));

        dialog.findViewById(R.id.dialog_confirm_button).performClick();
        // Agreeing sets the flag to true, so later runs skip the dialog.
        assertTrue(PreferenceUtils.getBoolean("IS_FIRST_INSTALL"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_root).getVisibility());
        // The skip label counts down as "跳过" followed by one digit and "s".
        Wait.until(() -> ((TextView) splash.findViewById(R.id.tv_jump)).getText().toString().matches("跳过 \\ds"));
        Wait.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // With no token stored, the countdown ends on the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineClosesWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForConsentDialog().findViewById(R.id.dialog_cancel_button).performClick();
        assertTrue(splash.isFinishing());
        // Declining finishes the screen without setting the flag or starting any activity.
        assertFalse(PreferenceUtils.getBoolean("IS_FIRST_INSTALL"));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void emptyAgreementListFallsBackToBundledPages() {
        JSONArray protocols = TestServer.get().store().list("protocols");
        // A copy of the agreement list, put back in finally because the list is cleared in the
        // store itself.
        JSONArray saved = (JSONArray) protocols.clone();
        protocols.clear();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent web = clickLink(waitForConsentDialog(), 1, splash);
            // With no agreements from the server, the second link opens the user agreement bundled
            // in the app's assets.
            assertEquals("file:///android_asset/user_protocol.html", web.getStringExtra(IConstants.WEB_URL));
        } finally {
            protocols.addAll(saved);
        }
    }

    @Test
    public void laterRunWithTokenSkipsToMain() {
        // Consent already given and a token saved, so no dialog shows and the content is visible
        // at once.
        PreferenceUtils.putBoolean("IS_FIRST_INSTALL", true);
        RetrofitRequestTool.saveToken("some-token");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_root).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        // Tapping skip ends the countdown early and, with a token, opens the main screen.
        splash.findViewById(R.id.tv_jump).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static ProtocolDialog waitForConsentDialog() {
        // The dialog appears after the screen starts, so this waits until it is the latest dialog.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof ProtocolDialog);
        return (ProtocolDialog) ShadowDialog.getLatestDialog();
    }

    private static Intent clickLink(ProtocolDialog dialog, int index, Activity activity) {
        TextView content = dialog.findViewById(R.id.dialog_content);
        Spanned text = (Spanned) content.getText();
        // Calls onClick of the index-th clickable span as getSpans returns them; index 0 is the
        // privacy link in the tests above.
        text.getSpans(0, text.length(), ClickableSpan.class)[index].onClick(content);
        // Read from the application, which collects activities started from any of its contexts.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }
}
