package com.dratefen.toolbox.net;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dratefen.toolbox.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferencesStore;
import localserver.LocalBackend;

import static com.dratefen.toolbox.net.Screens.dialog;
import static com.dratefen.toolbox.net.Screens.next;
import static com.dratefen.toolbox.net.Screens.screen;
import static com.dratefen.toolbox.net.Screens.tap;
import static com.dratefen.toolbox.net.Screens.versionCode;
import static com.dratefen.toolbox.net.Screens.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** MainUI asks the backend for the app version and offers the update only when it is newer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void stopServer() {
        LocalBackend.stop();
    }

    @Test
    public void newerVersionBringsUpTheUpdateDialog() throws Exception {
        LocalBackend backend = start();
        backend.setAppVersion("9.9.9", (int) versionCode() + 1, "Faster tools", "http://localhost/toolbox.apk");

        Robolectric.buildActivity(screen("MainUI")).setup();
        waitFor(() -> updateDialog() != null);

        TextView versionName = updateDialog().findViewById(R.id.versionName);
        assertTrue(versionName.getText().toString().endsWith("V9.9.9"));
    }

    @Test
    public void sameVersionDoesNot() throws Exception {
        LocalBackend backend = start();
        backend.setAppVersion("1.0", (int) versionCode(), "Nothing new", "http://localhost/toolbox.apk");

        Robolectric.buildActivity(screen("MainUI")).setup();
        waitFor(() -> backend.received.stream().anyMatch(r -> r.contains("common/getAppVersion")));
        Thread.sleep(500);
        waitFor(() -> true);

        assertNull(updateDialog());
    }

    @Test
    public void aCheckThatFailsClosesItsWaitDialog() throws Exception {
        start();
        Activity mine = Robolectric.buildActivity(screen("MineUI")).setup().get();
        tap(mine, "Settings");
        Activity settings = next();
        // the phone is offline when the user asks for an update
        LocalBackend.stop();
        tap(settings, "A new version of the app is available.");
        assertNotNull(ShadowDialog.getLatestDialog());

        waitFor(() -> dialog() == null);
    }

    private static LocalBackend start() throws Exception {
        PreferencesStore.preferences.edit().remove("version_tips_update").commit();
        return LocalBackend.start(RuntimeEnvironment.getApplication());
    }

    /** The update dialog on screen, if any. */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.versionName) != null) {
                return dialog;
            }
        }
        return null;
    }
}
