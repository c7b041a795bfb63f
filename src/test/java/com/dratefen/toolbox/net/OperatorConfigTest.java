package com.dratefen.toolbox.net;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dratefen.toolbox.databinding.UiAppConfigBindingImpl;
import com.dratefen.toolbox.mvvm.ui.AppConfigUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.image.AppPrefs;
import app.util.PreferencesStore;
import localserver.LocalBackend;

import static com.dratefen.toolbox.net.Screens.dialog;
import static com.dratefen.toolbox.net.Screens.find;
import static com.dratefen.toolbox.net.Screens.next;
import static com.dratefen.toolbox.net.Screens.open;
import static com.dratefen.toolbox.net.Screens.shows;
import static com.dratefen.toolbox.net.Screens.signIn;
import static com.dratefen.toolbox.net.Screens.tap;
import static com.dratefen.toolbox.net.Screens.type;
import static com.dratefen.toolbox.net.Screens.versionCode;
import static com.dratefen.toolbox.net.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The operator (account 10004, named by the backend's -Dtoolbox.operator) opens the config screen
 * from Settings: the server's switches, free-run count and channels load, and changes reach it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OperatorConfigTest {
    private LocalBackend backend;

    @Before
    public void startServer() throws Exception {
        PreferencesStore.preferences.edit().putBoolean("is_privacy_agreement", true).commit();
        System.setProperty("toolbox.operator", "boss:pass123");
        backend = LocalBackend.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        LocalBackend.stop();
        System.clearProperty("toolbox.operator");
    }

    @Test
    public void configLoadsAndChangesReachTheServer() throws Exception {
        // the app has reported its channel once
        open("SplashUI");
        waitFor(() -> !backend.channelReports.isEmpty());
        signIn("boss", "pass123");
        Activity mine = open("MineUI");
        tap(mine, "Settings");
        Activity settings = next();
        tap(settings, "App config");
        AppConfigUI config = (AppConfigUI) next();
        waitFor(() -> shows(config, "official"));
        ImageView ads = ((UiAppConfigBindingImpl) config.getBinding()).iv_app_icon;
        assertTrue(ads.isSelected());
        assertTrue(shows(config, "3"));

        // the ads switch is turned off
        ads.performClick();
        waitFor(() -> !ads.isSelected());
        assertTrue(backend.received.contains("POST /common/saveSetting?type=2&value=1"));

        // five free runs a day, which the app gets at its next start
        tap(config, "Free uses per day");
        type(config, "Please enter", "5");
        tap(config, "Confirm");
        waitFor(() -> shows(config, "5"));
        PreferencesStore.preferences.edit().remove("app_config_data_v3").commit();
        open("SplashUI");
        waitFor(() -> PreferencesStore.getString("app_config_data_v3") != null);
        assertEquals(5, AppPrefs.getAppConfig().getRunCount().intValue());
        assertFalse(AppPrefs.getAppConfig().getEnable());
    }

    @Test
    public void aVersionCodeThatIsNoNumberSendsNothing() throws Exception {
        signIn("boss", "pass123");
        AppConfigUI config = (AppConfigUI) open("AppConfigUI");
        // the form holds the version on offer
        String code = String.valueOf(versionCode());
        waitFor(() -> shows(config, code));

        // the operator types the version name where the code goes, and saves the form
        type(config, "versionCode", "1.0.1");
        View form = (View) find(config.getWindow().getDecorView(), "versionCode").getParent();
        find(form, "Save").performClick();
        waitFor(() -> true);

        assertNull(dialog());
        assertFalse(backend.received.stream().anyMatch(r -> r.contains("common/saveAppVersion")));
    }
}
