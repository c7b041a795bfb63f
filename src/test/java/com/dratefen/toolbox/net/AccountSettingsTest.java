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
import localserver.LocalBackend;

import static com.dratefen.toolbox.net.Screens.next;
import static com.dratefen.toolbox.net.Screens.open;
import static com.dratefen.toolbox.net.Screens.shows;
import static com.dratefen.toolbox.net.Screens.signIn;
import static com.dratefen.toolbox.net.Screens.tap;
import static com.dratefen.toolbox.net.Screens.type;
import static com.dratefen.toolbox.net.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A signed-in user's entries on Mine: Settings (sign out, delete the account) and Feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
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
    public void signOut() throws Exception {
        signIn("ann", "secret1");
        Activity settings = settings();
        tap(settings, "Sign out");
        tap(settings, "Confirm");

        waitFor(() -> ShadowToast.showedToast("Signed out"));
        assertNull(AppPrefs.getLoginUser().getId());
        assertFalse(shows(settings, "Delete account"));
    }

    @Test
    public void deleteTheAccount() throws Exception {
        signIn("ann", "secret1");
        Activity settings = settings();
        tap(settings, "Delete account");
        tap(settings, "Delete");
        tap(settings, "Delete");
        waitFor(() -> ShadowToast.showedToast("The account was deleted"));

        assertNull(AppPrefs.getLoginUser().getId());
        assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /wx/cancelAccount")));
        // the server has no such account any more: the name is free again
        signIn("ann", "another1");
    }

    @Test
    public void feedbackNeedsFiveCharacters() throws Exception {
        signIn("ann", "secret1");
        Activity mine = open("MineUI");
        tap(mine, "Feedback");
        Activity feedback = next();
        type(feedback, "Describe your question (at least 5 characters)", "slow");
        tap(feedback, "Submit");
        waitFor(() -> ShadowToast.showedToast("Please write at least 5 characters"));
        assertTrue(backend.feedbacks.isEmpty());

        type(feedback, "Describe your question (at least 5 characters)", "The grey tool is slow");
        tap(feedback, "Submit");
        waitFor(() -> feedback.isFinishing() && ShadowToast.showedToast("Thank you, your feedback was sent"));
        assertEquals("The grey tool is slow", backend.feedbacks.get(0).get("description").getAsString());
    }

    private static Activity settings() throws Exception {
        Activity mine = open("MineUI");
        tap(mine, "Settings");
        return next();
    }
}
