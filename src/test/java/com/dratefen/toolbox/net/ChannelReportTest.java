package com.dratefen.toolbox.net;

import android.os.Looper;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.SplashUI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.image.AppPrefs;
import app.image.AppUtils;
import app.util.PreferencesStore;
import localserver.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** At start, SplashUI reports the channel to the backend and keeps the ad settings it answers. */
@RunWith(RobolectricTestRunner.class)
public class ChannelReportTest {

    @After
    public void stopServer() {
        LocalBackend.stop();
    }

    @Test
    public void splashReportsTheChannel() throws Exception {
        LocalBackend backend = LocalBackend.start(RuntimeEnvironment.getApplication());
        // consent was given on an earlier start
        PreferencesStore.preferences.edit().putBoolean("is_privacy_agreement", true).remove("app_config_data_v3").commit();

        Robolectric.buildActivity(SplashUI.class).setup();
        waitFor(() -> PreferencesStore.getString("app_config_data_v3") != null);

        Map<String, String> report = backend.channelReports.get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.channel), report.get("channel"));
        assertEquals(String.valueOf(AppUtils.getAppVersionCode()), report.get("code"));
        assertTrue(AppPrefs.getAppConfig().getEnable());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
