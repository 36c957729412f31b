/*
 * Robolectric walkthrough of app start. It launches SplashActivity, accepts the consent dialog,
 * and follows the countdown until the next screen is requested. It then signs in on LoginActivity
 * with the TestServer account and waits for MainActivity's list to fill, printing the visible
 * texts of each screen along the way. Each next activity is taken from the previous one's shadow
 * and brought up through Screens.start; main runs the same test through JUnitCore.
 */
package com.zalterix.rental.operator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.module.login.LoginActivity;
import com.zalterix.rental.operator.module.main.MainActivity;
import com.zalterix.rental.operator.module.splash.SplashActivity;
import com.zalterix.rental.operator.testing.Screens;
import com.zalterix.rental.operator.testing.TestServer;
import com.zalterix.rental.operator.testing.Wait;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the rental API stand-in and runs the app from its launcher under Robolectric, as a device would:
 * consent, countdown, login screen, sign-in with the seeded account, main screen; prints each screen.
 * Run: mvn -o -q test -Dtest=StartApp (or this main() with the test classpath).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // Turns off Robolectric's preinstrumented jars and, when unset, points maven.repo.local at
        // the user's ~/.m2/repository.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (System.getProperty("maven.repo.local") == null) {
            System.setProperty("maven.repo.local", System.getProperty("user.home") + "/.m2/repository");
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit status is 0 only when the test passed, after each failure's trace is printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        System.out.println("Stand-in server at " + TestServer.get().baseUrl()
                + " (seeded account " + TestServer.ACCOUNT + " / " + TestServer.PASSWORD + ")");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog may appear after setup returns, so the test waits for it instead of
        // reading it at once.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        print("SplashActivity, privacy dialog", consent.getWindow().getDecorView());
        System.out.println("-> tap 同意");
        consent.findViewById(R.id.dialog_confirm_button).performClick();
        TextView jump = splash.findViewById(R.id.tv_jump);
        // A one-element array lets the lambda below read the last shown text, since lambdas can
        // capture only effectively final locals.
        String[] shown = {""};
        // peekNextStartedActivity leaves the intent in place for the start call below. The loop
        // prints each new countdown text until the splash screen starts another activity.
        while (shadowOf(splash).peekNextStartedActivity() == null) {
            Wait.until(() -> !jump.getText().toString().equals(shown[0]) || shadowOf(splash).peekNextStartedActivity() != null);
            if (!jump.getText().toString().equals(shown[0])) {
                shown[0] = jump.getText().toString();
                System.out.println("SplashActivity countdown: " + shown[0]);
            }
        }

        LoginActivity login = start(splash, LoginActivity.class);
        print("LoginActivity", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.et_account)).setText(TestServer.ACCOUNT);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(TestServer.PASSWORD);
        System.out.println("-> sign in as " + TestServer.ACCOUNT);
        login.findViewById(R.id.tv_login).performClick();
        Wait.until(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity main = start(login, MainActivity.class);
        RecyclerView cars = main.findViewById(R.id.recycler_view);
        // Waits until the main list has items, then until pending work is done, so the printed
        // screen includes the loaded rows.
        Wait.until(() -> cars.getAdapter().getItemCount() > 0);
        Wait.idle();
        print("MainActivity", main.getWindow().getDecorView());
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow, so each call takes the next
        // started screen.
        return Screens.start(type, shadowOf(from).getNextStartedActivity());
    }

    private static void print(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + " ==");
        texts.forEach(t -> System.out.println("   " + t));
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and their whole subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString().trim();
            // An empty field prints its hint in brackets. Newlines are flattened so each view
            // prints on one line.
            if (text.isEmpty() && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (!text.isEmpty()) {
                texts.add(text.replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
