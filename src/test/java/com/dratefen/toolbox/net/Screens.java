package com.dratefen.toolbox.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.PreferencesStore;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the backend tests share: the screen they start from, the app's version code, waiting. */
public final class Screens {

    /** The screen class; the test fails while it is not in the build. */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName("com.dratefen.toolbox.mvvm.ui." + name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build");
        }
    }

    static long versionCode() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).getLongVersionCode();
    }

    /** Runs the app until done (the requests run on io threads; the clock runs too), 10 s at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static Activity open(String name) {
        return Robolectric.buildActivity(screen(name)).setup().get();
    }

    /** The screen the app started last, opened as the system would; null if none. */
    static Activity next() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The dialog on top, if one shows. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Where the user looks: the dialog on top, else the screen. */
    static View shown(Activity activity) {
        return dialog() != null ? dialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The shown view with that text, hint or description (for a text: its clickable parent). */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getHint()))
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return find(shown(activity), text) != null;
    }

    /** The user taps what shows that text; the app's taps are throttled to one a second. */
    static void tap(Activity activity, String text) throws InterruptedException {
        View view = find(shown(activity), text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1100);
    }

    static void type(Activity activity, String hint, String text) {
        TextView field = (TextView) find(shown(activity), hint);
        assertNotNull("no field \"" + hint + "\"", field);
        field.setText(text);
    }

    /** Signs in on the app's password screen (LoginUserUI); the user and token are then kept. */
    public static void signIn(String account, String password) throws Exception {
        Activity login = open("LoginUserUI");
        type(login, "Account", account);
        type(login, "Password", password);
        tap(login, "Sign in");
        waitFor(login::isFinishing);
        assertTrue(PreferencesStore.getString("login_user_info").contains("\"" + account + "\""));
    }
}
