package com.dratefen.toolbox.aiweb;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static com.dratefen.toolbox.aiweb.AiWeb.backend;
import static com.dratefen.toolbox.aiweb.AiWeb.first;
import static com.dratefen.toolbox.aiweb.AiWeb.next;
import static com.dratefen.toolbox.aiweb.AiWeb.open;
import static com.dratefen.toolbox.aiweb.AiWeb.root;
import static com.dratefen.toolbox.aiweb.AiWeb.screen;
import static com.dratefen.toolbox.aiweb.AiWeb.shows;
import static com.dratefen.toolbox.aiweb.AiWeb.signIn;
import static com.dratefen.toolbox.aiweb.AiWeb.stopBackend;
import static com.dratefen.toolbox.aiweb.AiWeb.text;
import static com.dratefen.toolbox.aiweb.AiWeb.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AI writing from the home tile's screen: a topic typed and written streams an answer from the AI
 * service (the local stand-in at R.string.base_ds_url), shows it, saves it in the history
 * database and uses up one free run; the history lists it and reopens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AiWritingTest {
    private static final String TOPIC = "lighthouses on a winter coast";

    /** The app's prefs store and database are statics: each test starts as a fresh install. */
    @Before
    public void freshApp() {
        app.util.PreferencesStore.preferences.edit().clear().commit();
        if (com.dratefen.toolbox.app.db.AppDB.INSTANCE != null) {
            com.dratefen.toolbox.app.db.AppDB.INSTANCE.close();
        }
        com.dratefen.toolbox.app.db.AppDB.INSTANCE = null;
    }

    @After
    public void stop() throws Exception {
        stopBackend();
    }

    private static String[] savedRow() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("app_database_config.db");
        if (!file.exists()) {
            return null;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select send, generateContent from ai_writing_history", null)) {
            return cursor.moveToFirst() ? new String[]{cursor.getString(0), cursor.getString(1)} : null;
        } catch (android.database.sqlite.SQLiteException stillCreated) {
            // the app's Room has made the file but not yet its table
            return null;
        }
    }

    private static Activity write() throws Exception {
        backend();
        signIn("writer");
        Activity writing = open(screen("WritingUI"), new Intent());
        first(root(writing), EditText.class).setText(TOPIC);
        ((android.view.View) text(root(writing), "Start writing").getParent()).performClick();
        waitFor(() -> savedRow() != null);
        return writing;
    }

    @Test
    public void topicIsWrittenShownAndSaved() throws Exception {
        Activity writing = write();

        String[] row = savedRow();
        assertEquals(TOPIC, row[0]);
        assertTrue(row[1], row[1].contains(TOPIC));
        assertTrue(shows(root(writing), row[1]));
        // 3 free runs a day, one used
        assertTrue(shows(root(writing), "left today: 2"));
    }

    @Test
    public void usedUpFreeRunsLeadNonVipUsersToVipInstead() throws Exception {
        backend();
        signIn("frequent-writer");
        String today = new java.text.SimpleDateFormat("yyyy_MM_dd", java.util.Locale.CHINA).format(new java.util.Date());
        app.util.PreferencesStore.preferences.edit().putInt("config_msg_free_writing_count_" + today, 3).commit();
        Activity writing = open(screen("WritingUI"), new Intent());
        first(root(writing), EditText.class).setText(TOPIC);
        ((android.view.View) text(root(writing), "Start writing").getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dratefen.toolbox.mvvm.ui.VipUI", started.getComponent().getClassName());
        assertEquals(null, savedRow());
    }

    @Test
    public void historyReopensTheSavedWriting() throws Exception {
        Activity writing = write();
        ((android.view.View) text(root(writing), "Writing history").getParent()).performClick();
        Activity history = next();
        waitFor(() -> shows(root(history), TOPIC));

        ((android.view.View) text(root(history), TOPIC).getParent().getParent()).performClick();
        Activity result = next();
        waitFor(() -> shows(root(result), savedRow()[1]));
        assertTrue(shows(root(result), TOPIC));
    }
}
