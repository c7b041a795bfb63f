package com.dratefen.toolbox.aiweb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.util.PreferencesStore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the AI and web tests share: the app's backend on this machine, a signed-in user as the
 * login leaves it, the screens (skipped while they are not in the build yet), finding views the
 * way a user sees them, and waiting while the app's work runs on its threads.
 */
final class AiWeb {
    private AiWeb() {
    }

    /** The screen class; the test fails while it is not in the build. */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName("com.dratefen.toolbox.mvvm.ui." + name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e.getMessage() + " is not in the build");
        }
    }

    /** Starts the app's backend (stubs/localserver) where R.string.base_url points. */
    static Object backend() throws Exception {
        Class<?> backend;
        try {
            backend = Class.forName("localserver.LocalBackend");
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the local backend is not in the build");
        }
        return backend.getMethod("start", android.content.Context.class).invoke(null, RuntimeEnvironment.getApplication());
    }

    static void stopBackend() throws Exception {
        try {
            Class.forName("localserver.LocalBackend").getMethod("stop").invoke(null);
        } catch (ClassNotFoundException notThere) {
            // nothing was started
        }
    }

    /**
     * A user signed in with a password (user/login) and the app's settings from the channel
     * report (common/config), kept in prefs as the app keeps them.
     */
    static void signIn(String name) throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(com.dratefen.toolbox.R.string.base_url);
        HttpURLConnection login = (HttpURLConnection) new URL(base + "user/login").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/json");
        login.getOutputStream().write(("{\"username\":\"" + name + "\",\"password\":\"pw-" + name + "\"}").getBytes(StandardCharsets.UTF_8));
        String reply = read(login.getInputStream());
        String cookie = login.getHeaderField("Set-Cookie");
        String user = reply.substring(reply.indexOf("\"data\":") + 7, reply.lastIndexOf('}'));
        String config = read(new URL(base + "common/config?channel=test&flag=0&code=1").openStream());
        config = config.substring(config.indexOf("\"data\":\"") + 8, config.lastIndexOf('"'));
        PreferencesStore.preferences.edit()
                .putString("login_user_info", user)
                .putString("app_token_str_flag", cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';')))
                .putString("app_config_data_v3", config)
                .commit();
    }

    static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the app started last, opened as the system would. */
    static Activity next() {
        // the app's view models ask for a screen with postValue: it starts when the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until done (the app's requests run on io threads), 15 s at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static List<View> views(View root, Predicate<View> which) {
        List<View> found = new ArrayList<>();
        collect(root, which, found);
        return found;
    }

    private static void collect(View view, Predicate<View> which, List<View> found) {
        if (which.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), which, found);
            }
        }
    }

    static <V extends View> V first(View root, Class<V> type) {
        List<View> found = views(root, type::isInstance);
        assertTrue("no " + type.getSimpleName() + " on the screen", !found.isEmpty());
        return type.cast(found.get(0));
    }

    /** The shown text view whose text is exactly this. */
    static TextView text(View root, String text) {
        List<View> found = views(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
        assertTrue("no text \"" + text + "\" on the screen", !found.isEmpty());
        return (TextView) found.get(0);
    }

    /** Whether some shown text view's text contains this. */
    static boolean shows(View root, String part) {
        return !views(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)).isEmpty();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
