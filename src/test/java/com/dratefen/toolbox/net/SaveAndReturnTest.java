package com.dratefen.toolbox.net;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import localserver.LocalBackend;

import static com.dratefen.toolbox.net.Screens.next;
import static com.dratefen.toolbox.net.Screens.screen;
import static com.dratefen.toolbox.net.Screens.tap;
import static com.dratefen.toolbox.net.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After a tool saves: the result screen's Share; and coming back to the app after a while away. */
@RunWith(RobolectricTestRunner.class)
public class SaveAndReturnTest {

    @Before
    public void startServer() throws Exception {
        LocalBackend.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        LocalBackend.stop();
    }

    @Test
    public void savedPictureIsShared() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/grey_1.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as a tool opens it when its picture is saved (MediaActions.openSaveSuccess)
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), screen("SaveSuccessUI"))
                .putExtra("isAlbum", false).putExtra("imagePath", picture.getPath()).putExtra("imageType", "image");
        Activity ui = Robolectric.buildActivity(screen("SaveSuccessUI"), saved).setup().get();
        tap(ui, "Share");

        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    /** The app's activity tracker (ueac) reads the phone's clock, which runs on while away. */
    @Test
    @Config(instrumentedPackages = "ueac")
    public void splashAdShowsAgainOnlyAfterThreeMinutesAway() throws Exception {
        ActivityController<? extends Activity> home = Robolectric.buildActivity(screen("MainUI")).setup();
        next();
        away(home, Duration.ofMinutes(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        away(home, Duration.ofMinutes(4));
        Activity splash = next();
        assertEquals(screen("LoadADUI"), splash.getClass());
        // no ad to show: it closes by itself
        waitFor(splash::isFinishing);
    }

    /** The user leaves the app (home key) and comes back after that long. */
    private static void away(ActivityController<? extends Activity> screen, Duration time) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(time);
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
