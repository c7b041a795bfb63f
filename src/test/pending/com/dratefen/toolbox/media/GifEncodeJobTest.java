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

/** The two GIF tools as the home grid opens them: with the picked GIF in "gif_path". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifEncodeJobTest {

    private static Intent withGif(Class<?> screen) throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("gif_path", gifOnDevice().getAbsolutePath());
    }

    /** The user keeps the GIF's frames and saves: a new GIF of the same frames is written. */
    @Test
    public void encodeWritesANewGif() throws Exception {
        GifEncodeUI ui = Robolectric.buildActivity(GifEncodeUI.class, withGif(GifEncodeUI.class)).setup().get();
        waitFor(() -> ui.imageAdapter.data.size() == 2);
        ui.getBinding().rightClickListenerHolder.findViewById(com.dratefen.toolbox.R.id.right_text).performClick();
        waitFor(() -> ui.getViewModel().pathField.get() != null);
        u52a gif = new u52a(ui.getViewModel().pathField.get());
        assertEquals(2, gif.Ϳ());
        assertEquals(0x0000ff, gif.ԩ(1).getPixel(4, 4) & 0xffffff);
    }
}
