package com.dratefen.toolbox;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.ui.MainUI;
import com.dratefen.toolbox.mvvm.ui.SplashUI;
import com.dratefen.toolbox.mvvm.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalBackend;
import menu.HomeMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Started as the launcher starts it, the app asks for consent, then shows MainUI's home grid. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @After
    public void stopServer() {
        LocalBackend.stop();
    }

    @Test
    public void launcherReachesTheHomeGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalBackend.start(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashUI.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashUI.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // a first start asks for the privacy consent; the user agrees
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no screen after the splash", next);
        assertEquals(MainUI.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainUI.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = fragment;
            }
        }
        assertNotNull("no home fragment", home);
        RecyclerView grid = find(home.getView(), RecyclerView.class);
        assertNotNull("no home grid", grid);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // one row per entry, in order: each section's title row, then a tile per tool
        assertEquals(HomeMenuItem.values().length, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            List<String> texts = new ArrayList<>();
            collectText(holder.itemView, texts);
            assertTrue(texts + " at " + i, texts.contains(app.getString(HomeMenuItem.values()[i].titleRes)));
        }
    }

    private static void collectText(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
