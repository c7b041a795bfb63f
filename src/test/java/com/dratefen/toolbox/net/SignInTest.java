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
import app.util.PreferencesStore;
import host.WeChatApp;
import localserver.LocalBackend;

import static com.dratefen.toolbox.net.Screens.dialog;
import static com.dratefen.toolbox.net.Screens.next;
import static com.dratefen.toolbox.net.Screens.open;
import static com.dratefen.toolbox.net.Screens.shows;
import static com.dratefen.toolbox.net.Screens.signIn;
import static com.dratefen.toolbox.net.Screens.tap;
import static com.dratefen.toolbox.net.Screens.type;
import static com.dratefen.toolbox.net.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in from Mine: with an account and password, and with WeChat (whose service refuses). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private LocalBackend backend;

    /** The app's prefs are a static: each test starts as a fresh install. */
    @Before
    public void startServer() throws Exception {
        PreferencesStore.preferences.edit().clear().commit();
        backend = LocalBackend.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        LocalBackend.stop();
    }

    @Test
    public void newAccountSignsInAndMineShowsIt() throws Exception {
        Activity mine = open("MineUI");
        tap(mine, "Sign in / register");
        Activity login = next();
        tap(login, "Sign in with account and password");
        tap(login, "Agree");
        Activity password = next();
        type(password, "Account", "ann");
        type(password, "Password", "secret1");
        tap(password, "Sign in");
        waitFor(login::isFinishing);

        assertTrue(password.isFinishing());
        assertTrue(shows(mine, "ann"));
        assertFalse(shows(mine, "Sign in / register"));
    }

    @Test
    public void knownAccountNeedsItsPassword() throws Exception {
        signIn("bob", "secret1");
        PreferencesStore.preferences.edit().putString("login_user_info", "").putString("app_token_str_flag", "").commit();

        Activity password = open("LoginUserUI");
        type(password, "Account", "bob");
        type(password, "Password", "secret2");
        tap(password, "Sign in");
        waitFor(() -> ShadowToast.showedToast("wrong account or password"));
        assertFalse(password.isFinishing());
        assertNull(AppPrefs.getLoginUser().getId());

        signIn("bob", "secret1");
    }

    @Test
    public void mineFetchesTheUserFromTheServer() throws Exception {
        signIn("cy", "secret1");
        // what the phone kept is older than what the server has
        PreferencesStore.preferences.edit().putString("login_user_info",
                PreferencesStore.getString("login_user_info").replace("\"nickname\":\"cy\"", "\"nickname\":\"old name\"")).commit();

        Activity mine = open("MineUI");
        waitFor(() -> shows(mine, "cy"));
        assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("GET /wx/getUserInfo?uid=")));
    }

    @Test
    public void weChatSignInIsRefusedAndTheLoadingCloses() throws Exception {
        WeChatApp.install();
        Activity login = open("LoginUI");
        tap(login, "Sign in with WeChat");
        tap(login, "Agree");
        // the loading shows while WeChat asks the user; WeChat answers with a code
        assertTrue(shows(login, "Signing in…"));
        assertTrue(WeChatApp.answer(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        Activity entry = next();
        waitFor(() -> backend.received.stream().anyMatch(r -> r.startsWith("POST /wx/login")));
        waitFor(() -> ShadowToast.showedToast("WeChat sign-in is not available"));

        assertTrue(entry.isFinishing());
        assertNull(dialog());
        assertFalse(login.isFinishing());
        assertNull(AppPrefs.getLoginUser().getId());
    }
}
