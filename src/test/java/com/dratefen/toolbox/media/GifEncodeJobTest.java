package com.dratefen.toolbox.media;

import android.content.Intent;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.ui.SaveSuccessUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.action.ActionRunner;
import pl.droidsonroids.gif.u52a;

import static com.dratefen.toolbox.media.MediaTests.gifOnDevice;
import static com.dratefen.toolbox.media.MediaTests.next;
import static com.dratefen.toolbox.media.MediaTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The GIF editor as the home grid opens it: with the picked GIF in "gif_path". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifEncodeJobTest {

    /** The user keeps the GIF's frames and saves: a new GIF of the same frames is written. */
    @Test
    public void encodeWritesANewGif() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GifEncodeUI.class)
                .putExtra("gif_path", gifOnDevice().getAbsolutePath());
        GifEncodeUI ui = Robolectric.buildActivity(GifEncodeUI.class, intent).setup().get();
        waitFor(() -> ui.imageAdapter.data.size() == 2 && ui.displayWidth > 0);
        // the VIP gate in front of the save is the app's; the test runs the action it lets through
        new ActionRunner(ui, 9).invoke();
        waitFor(() -> ui.getViewModel().pathField.get() != null);
        u52a gif = new u52a(ui.getViewModel().pathField.get());
        assertEquals(2, gif.Ϳ());
        // the frames pass through JPEG on the way: red, then blue, near enough
        int red = gif.ԩ(0).getPixel(4, 4);
        int blue = gif.ԩ(1).getPixel(4, 4);
        assertTrue(Color.red(red) > 240 && Color.blue(red) < 16);
        assertTrue(Color.blue(blue) > 240 && Color.red(blue) < 16);
        next(ui, SaveSuccessUI.class);
    }
}
