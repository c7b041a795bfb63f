package com.dratefen.toolbox.media;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import pl.droidsonroids.gif.u52a;
import ueac.GifEncoder;

import static org.junit.Assert.assertEquals;

/**
 * What the GIF tools rest on: the app's encoder writes frames that a GIF decoder reads back with
 * their colours and delays, and the app's decoder splits a GIF into its frames.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class GifCodecTest {

    @Test
    public void framesSurviveEncodingAndDecoding() throws Exception {
        File file = File.createTempFile("frames", ".gif");
        GifEncoder encoder = new GifEncoder();
        try (FileOutputStream out = new FileOutputStream(file)) {
            encoder.start(out);
            encoder.setRepeat(0);
            encoder.setDelay(300);
            for (int color : new int[]{Color.RED, Color.BLUE, Color.rgb(20, 200, 30)}) {
                Bitmap frame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                frame.eraseColor(color);
                encoder.addFrame(frame);
            }
            encoder.finish();
        }

        u52a gif = new u52a(file.getPath());
        assertEquals(3, gif.Ϳ());
        assertEquals(900, gif.getDuration());
        int blue = gif.ԩ(1).getPixel(30, 20);
        assertEquals(255, Color.blue(blue), 8);
        assertEquals(0, Color.red(blue), 8);
        int green = gif.ԩ(2).getPixel(5, 5);
        assertEquals(200, Color.green(green), 8);
    }
}
