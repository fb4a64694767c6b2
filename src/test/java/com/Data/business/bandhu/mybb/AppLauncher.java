package com.Data.business.bandhu.mybb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start, not a test: Robolectric is this app's Android host here. It starts the
 * manifest's launcher activity, lets the main looper run while the backend answers, and prints
 * the texts the screen shows. Each argument is a text to tap, in order, as a user would; a tap
 * that starts a screen of the app moves on to that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        // As on a device, Retrofit then hands its answers to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        // The test runs in Robolectric's own class loader: the taps reach it as a property.
        System.setProperty("launch.taps", String.join("\n", args));
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Activity screen = open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
        for (String tap : System.getProperty("launch.taps", "").split("\n")) {
            if (tap.isEmpty()) {
                continue;
            }
            View view = find(screen.getWindow().getDecorView(), tap);
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            System.out.println("\n-- tap \"" + tap + "\"" + (view == null ? ": nothing to tap" : ""));
            if (view != null) {
                view.performClick();
                settle();
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app)) {
                    screen = open(next);
                } else {
                    show(screen);
                }
            }
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        show(activity);
        return activity;
    }

    /** Runs the main looper for two seconds of real time, so that network answers arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
