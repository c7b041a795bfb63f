package com.dratefen.toolbox.net;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.image.AppPrefs;
import host.WeChatApp;
import localserver.LocalBackend;

import static com.dratefen.toolbox.net.Screens.dialog;
import static com.dratefen.toolbox.net.Screens.next;
import static com.dratefen.toolbox.net.Screens.open;
import static com.dratefen.toolbox.net.Screens.shows;
import static com.dratefen.toolbox.net.Screens.signIn;
import static com.dratefen.toolbox.net.Screens.tap;
import static com.dratefen.toolbox.net.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** VIP from Mine: the server's plans, one picked, and the order that billing never lets be paid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Before
    public void startServer() throws Exception {
        LocalBackend.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        LocalBackend.stop();
    }

    @Test
    public void plansAreListedAndPayIsAnsweredUnpaid() throws Exception {
        // the phone has WeChat, so the app asks the server for an order
        WeChatApp.install();
        signIn("ann", "secret1");
        Activity mine = open("MineUI");
        tap(mine, "Become a VIP");
        Activity vip = next();
        waitFor(() -> shows(vip, "Pay ¥98 now"));
        assertTrue(shows(vip, "1 month") && shows(vip, "3 months") && shows(vip, "1 year"));

        tap(vip, "1 month");
        tap(vip, "Pay ¥12 now");
        waitFor(() -> ShadowToast.showedToast("payment is not available"));

        assertNull(dialog());
        assertFalse(vip.isFinishing());
        assertTrue(LocalBackend.get().received.stream().anyMatch(r -> r.startsWith("POST /app/wxPay/create")));
        assertFalse(AppPrefs.getLoginUser().isVip());
    }
}
