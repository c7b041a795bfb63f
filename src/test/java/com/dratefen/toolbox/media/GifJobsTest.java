package com.dratefen.toolbox.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;

import com.dratefen.toolbox.databinding.UiGifDecodeBindingImpl;
import com.dratefen.toolbox.mvvm.ui.GifDecodeUI;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.ui.SaveSuccessUI;

import org.junit.Test;

import app.action.ActionRunner;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import pl.droidsonroids.gif.u52a;

import static com.dratefen.toolbox.media.MediaTests.click;
import static com.dratefen.toolbox.media.MediaTests.gifOnDevice;
import static com.dratefen.toolbox.media.MediaTests.next;
import static com.dratefen.toolbox.media.MediaTests.picturesDir;
import static com.dratefen.toolbox.media.MediaTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two GIF tools as the home grid opens them: with the picked GIF in "gif_path". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifJobsTest {

    private static Intent withGif(Class<?> screen) throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("gif_path", gifOnDevice().getAbsolutePath());
    }

    /** The user ticks all frames and saves them: each frame lands in the album as a PNG. */
    @Test
    public void decodeSavesTheChosenFrames() throws Exception {
        GifDecodeUI ui = Robolectric.buildActivity(GifDecodeUI.class, withGif(GifDecodeUI.class)).setup().get();
        waitFor(() -> ui.getViewModel().items.size() == 2);
        UiGifDecodeBindingImpl binding = (UiGifDecodeBindingImpl) ui.getBinding();
        click(binding.linearLayout);
        click(binding.textView);
        // the VIP gate in front of the save is the app's; the test runs the action it lets through
        new ActionRunner(ui, 8).invoke();
        // the save success screen opens once the frames are written
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        next(ui, SaveSuccessUI.class);
        File[] frames = picturesDir().listFiles((d, n) -> n.startsWith("gif_image_"));
        assertEquals(2, frames.length);
        Bitmap first = BitmapFactory.decodeFile(frames[0].getPath());
        assertEquals(8, first.getWidth());
        assertTrue(ui.isFinishing());
    }
}
