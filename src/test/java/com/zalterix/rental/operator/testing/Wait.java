package com.zalterix.rental.operator.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: requests finish on io threads and post back to it. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        // A wall-clock limit of 10 s over all rounds, not of looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before the first check lets replies already posted count.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait with the condition unmet; the interrupt flag stays
                // set for the caller.
                return;
            }
        }
    }

    /** Like until, letting the main looper's clock move 100 ms a round so animations and delayed posts run. */
    public static void settle(BooleanSupplier condition) {
        until(() -> {
            // Each round moves the looper clock 100 ms while only about 20 ms of wall time pass,
            // so 10 s of waiting can run about 50 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Taps a view, then runs the main looper, which also re-enables ButterKnife's debounced clicks. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs what is queued on the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
