package com.dratefen.toolbox.net;

import com.bumptech.glide.ResponseDecoder;
import com.dratefen.toolbox.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.util.PreferencesStore;
import localserver.LocalBackend;

import static com.dratefen.toolbox.net.Screens.screen;
import static com.dratefen.toolbox.net.Screens.versionCode;
import static com.dratefen.toolbox.net.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

        Robolectric.buildActivity(screen("SplashUI")).setup();
        waitFor(() -> PreferencesStore.getString("app_config_data_v3") != null);

        Map<String, String> report = backend.channelReports.get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.channel), report.get("channel"));
        assertEquals(String.valueOf(versionCode()), report.get("code"));
        assertTrue(new JSONObject(ResponseDecoder.decode(PreferencesStore.getString("app_config_data_v3"))).getBoolean("enable"));
    }
}
