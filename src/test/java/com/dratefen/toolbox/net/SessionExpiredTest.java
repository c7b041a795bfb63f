package com.dratefen.toolbox.net;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.event.Event;
import app.util.EventBroadcaster;
import app.util.PreferencesStore;
import localserver.LocalBackend;

import static com.dratefen.toolbox.net.Screens.screen;
import static com.dratefen.toolbox.net.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * A session the backend no longer knows: the next call (the user re-fetched after a payment, as the
 * home screen does) gets code 1008 and the app signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {

    @After
    public void stopServer() {
        LocalBackend.stop();
    }

    @Test
    public void code1008SignsTheUserOut() throws Exception {
        LocalBackend backend = LocalBackend.start(RuntimeEnvironment.getApplication());
        PreferencesStore.preferences.edit()
                .putString("login_user_info", "{\"id\":100001,\"username\":\"ann\",\"vip\":false}")
                .putString("app_token_str_flag", "expired-session")
                .putBoolean("version_tips_update", true)
                .commit();

        Robolectric.buildActivity(screen("MainUI")).setup();
        EventBroadcaster.postEvent(new Event("wx.pay.finish"));
        waitFor(() -> "".equals(PreferencesStore.getString("login_user_info")));

        assertEquals("", PreferencesStore.getString("app_token_str_flag"));
        assertEquals(1, backend.received.stream().filter(r -> r.contains("wx/getUserInfo?uid=100001")).count());
    }
}
