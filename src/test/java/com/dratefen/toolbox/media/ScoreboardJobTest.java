package com.dratefen.toolbox.media;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.ItemAddScoreboardBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardBindingImpl;
import com.dratefen.toolbox.databinding.UiScoreboardBindingImpl;
import com.dratefen.toolbox.mvvm.ui.ScoreboardListUI;
import com.dratefen.toolbox.mvvm.ui.ScoreboardUI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.databinding.DataBindingUtil;

import app.image.tools.ScoreboardItemVM;
import app.util.PreferencesStore;
import localserver.LocalBackend;

import static com.dratefen.toolbox.media.MediaTests.click;
import static com.dratefen.toolbox.media.MediaTests.next;
import static com.dratefen.toolbox.media.MediaTests.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * The scoreboard of a signed-in user: a point is scored, the board is titled and saved online,
 * and the saved boards list shows it as the server keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreboardJobTest {

    @After
    public void stopServer() {
        LocalBackend.stop();
    }

    /** Signs in on the backend as the login screen would, and keeps the session as the app does. */
    private static void signIn() throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        HttpURLConnection http = (HttpURLConnection) new URL(base + "user/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"username\":\"ann\",\"password\":\"secret1\"}".getBytes(StandardCharsets.UTF_8));
        }
        String cookie = http.getHeaderField("Set-Cookie");
        String token = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
        String user = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        PreferencesStore.preferences.edit()
                .putString("app_token_str_flag", token)
                .putString("login_user_info", user.substring(user.indexOf("\"data\":") + 7, user.lastIndexOf('}')))
                .commit();
    }

    @Test
    public void boardIsSavedOnlineAndListed() throws Exception {
        LocalBackend.start(RuntimeEnvironment.getApplication());
        signIn();
        ScoreboardUI ui = Robolectric.buildActivity(ScoreboardUI.class).setup().get();
        RecyclerView rows = ((UiScoreboardBindingImpl) ui.getBinding()).recyclerView;
        waitFor(() -> rows.getChildCount() == 3);

        ItemScoreboardBindingImpl first = DataBindingUtil.getBinding(rows.getChildAt(0));
        click(first.leftFrame);
        waitFor(() -> PreferencesStore.getString("temp_scoreboard_entity") != null);
        // the user taps the board's title and names it
        click(((UiScoreboardBindingImpl) ui.getBinding()).mboundView5);
        Dialog titleDialog = ShadowDialog.getLatestDialog();
        ((EditText) titleDialog.findViewById(R.id.etInput)).setText("Final");
        click(titleDialog.findViewById(R.id.tvConfirm));
        assertEquals("Final", ((UiScoreboardBindingImpl) ui.getBinding()).mboundView5.getText().toString());
        click(((UiScoreboardBindingImpl) ui.getBinding()).mboundView1);
        waitFor(() -> !"0".equals(PreferencesStore.getString("scoreboard_change_save_id"))
                && PreferencesStore.getString("scoreboard_change_save_id") != null);

        ItemAddScoreboardBindingImpl header = DataBindingUtil.getBinding(rows.getChildAt(2));
        click(header.teamsLayout);
        ScoreboardListUI list = next(ui, ScoreboardListUI.class);
        waitFor(() -> list.getViewModel().items.size() == 1 && list.getViewModel().items.get(0) instanceof ScoreboardItemVM);
        ScoreboardItemVM saved = (ScoreboardItemVM) list.getViewModel().items.get(0);
        assertEquals(1, saved.record.getResult().get(0).getScore());
        assertEquals(2, saved.record.getResult().size());
        assertEquals("Final", saved.record.getTitle());
    }
}
