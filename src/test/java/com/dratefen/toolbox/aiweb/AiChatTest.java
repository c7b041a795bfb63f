package com.dratefen.toolbox.aiweb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PreferencesStore;

import static com.dratefen.toolbox.aiweb.AiWeb.backend;
import static com.dratefen.toolbox.aiweb.AiWeb.first;
import static com.dratefen.toolbox.aiweb.AiWeb.open;
import static com.dratefen.toolbox.aiweb.AiWeb.root;
import static com.dratefen.toolbox.aiweb.AiWeb.screen;
import static com.dratefen.toolbox.aiweb.AiWeb.shows;
import static com.dratefen.toolbox.aiweb.AiWeb.signIn;
import static com.dratefen.toolbox.aiweb.AiWeb.stopBackend;
import static com.dratefen.toolbox.aiweb.AiWeb.waitFor;
import static org.junit.Assert.assertTrue;

/**
 * AI chat: a message sent from the chat screen is answered by the AI service (the local stand-in)
 * as a stream into the conversation, and the finished exchange is kept for the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    /** The app's prefs store is a static: what one test saved would be read by the next. */
    @Before
    public void freshPrefs() {
        PreferencesStore.preferences.edit().clear().commit();
    }

    @After
    public void stop() throws Exception {
        stopBackend();
    }

    @Test
    public void messageIsAnsweredAndKept() throws Exception {
        backend();
        signIn("chatter");
        Activity chat = open(screen("MsgUI"), new Intent());
        waitFor(() -> !AiWeb.views(root(chat), v -> v instanceof EditText).isEmpty());
        EditText input = first(root(chat), EditText.class);
        input.setText("tides and the moon");
        ViewGroup inputBar = (ViewGroup) input.getParent();
        inputBar.getChildAt(inputBar.getChildCount() - 1).performClick();

        waitFor(() -> PreferencesStore.getString("chat_message_list") != null);
        String saved = PreferencesStore.getString("chat_message_list");
        assertTrue(saved, saved.contains("tides and the moon") && saved.contains("success"));
        assertTrue(shows(root(chat), "You asked about: tides and the moon"));

        Activity again = open(screen("MsgUI"), new Intent());
        waitFor(() -> shows(root(again), "You asked about: tides and the moon"));
    }

    @Test
    public void anUnansweredMessageIsKeptAsFailed() throws Exception {
        backend();
        signIn("chatter");
        stopBackend();
        Activity chat = open(screen("MsgUI"), new Intent());
        EditText input = first(root(chat), EditText.class);
        input.setText("is anyone there");
        ViewGroup inputBar = (ViewGroup) input.getParent();
        View send = inputBar.getChildAt(inputBar.getChildCount() - 1);
        send.performClick();

        waitFor(() -> PreferencesStore.getString("chat_message_list") != null);
        assertTrue(shows(root(chat), "The server is busy"));
        assertTrue(PreferencesStore.getString("chat_message_list").contains("is anyone there"));
        assertTrue(send.isEnabled());
    }
}
