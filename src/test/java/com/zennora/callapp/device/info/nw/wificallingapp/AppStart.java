/*
 * Boots the app under Robolectric against a local config server that is started from a settings
 * file, then follows the chain of screens the app starts by itself. start puts the server's URL in
 * the config.server system property and builds SplashActivity. It then repeatedly waits for the
 * next started intent and builds that activity, printing each screen's visible text and the stored
 * preferences along the way. waitForNextActivity advances the main looper in 50 ms steps until an
 * intent appears or the time runs out, while print and texts flatten a view tree into one line.
 * The server is stopped in finally even when a screen throws.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import configserver.ConfigServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the config server stand-in, launches SplashActivity,
 * lets the main looper run and prints each screen reached with its visible texts. Not part of the
 * test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The settings file can be overridden with -Dsettings. The server is started and its URL
        // published before any activity is built, so the URL is already in place when the first
        // screen starts.
        ConfigServer server = ConfigServer.start(Paths.get(System.getProperty("settings", "stubs/configserver/settings.json")));
        System.setProperty("config.server", server.baseUrl());
        System.out.println("config server stand-in at " + server.baseUrl());
        try {
            Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(current);
            // The loop ends once 6000 ms of looper time (120 passes of 50 ms) go by with no new
            // activity started. Each intent found is the one started by the screen currently held
            // in current.
            for (Intent next; (next = waitForNextActivity(6000)) != null; ) {
                // Dumps the preference file after every transition, read through the current
                // activity's context; mode 0 is MODE_PRIVATE.
                System.out.println("   config stored: " + current.getSharedPreferences("mySharedPref", 0).getAll());
                // An intent with no component, or one aimed at another package, cannot be built
                // here. It is only printed, and current stays on the same screen for the next
                // wait.
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(current.getPackageName())) {
                    System.out.println("   sends: " + next);
                    continue;
                }
                // The target class is resolved by name and built with the very same intent, so its
                // extras reach the new screen exactly as they were sent.
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                print(current);
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper (and lets background requests answer) until an activity is started. */
    public static Intent waitForNextActivity(long millis) throws InterruptedException {
        // waited counts only simulated looper time; the 20 ms sleeps are extra. A 6000 ms limit
        // therefore means 120 passes and at least 2.4 s of real sleeping.
        for (long waited = 0; waited < millis; waited += 50) {
            // Moves the paused main looper's clock forward 50 ms, running every posted or delayed
            // task that falls due in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // A dialog that stays open is printed again on every pass, so a long-lived dialog
            // shows up many times in the output.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog:" + texts(dialog.getWindow().getDecorView()));
            }
            // A real sleep gives background threads time to answer before the next idle, because
            // idleFor only moves the simulated clock.
            Thread.sleep(20);
        }
        return null;
    }

    public static void print(Activity activity) {
        // Drains the pending main-looper tasks first, so text set by posted work is already in the
        // views when they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=> " + activity.getClass().getSimpleName() + ":" + texts(activity.getWindow().getDecorView()));
    }

    /**
     * Walks the tree depth-first. Any non-VISIBLE view, whether INVISIBLE or GONE, hides its whole
     * subtree. Each non-empty TextView adds " [text]", so two labels A and B give " [A] [B]", and
     * a tree with no text gives "".
     */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
