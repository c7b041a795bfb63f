package pl.droidsonroids.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * android-gif-drawable's GifDrawable under the name its callers use (Ϳ = getNumberOfFrames,
 * ԩ = seekToFrameAndGet). GifDrawable decodes in native code; where its library can't load (a JVM
 * host such as Robolectric) the frames come from Glide's gifdecoder, which is plain Java.
 */
public final class u52a {
    public GifDrawable drawable;
    public StandardGifDecoder decoder;
    public int duration;

    public u52a(String path) {
        try {
            this.drawable = new GifDrawable(path);
            return;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (LinkageError e) {
            // the native decoder is not there: decode in Java below
        }
        StandardGifDecoder gifDecoder = new StandardGifDecoder(new SimpleBitmapProvider());
        int status;
        try {
            status = gifDecoder.read(Files.readAllBytes(Paths.get(path)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (status != GifDecoder.STATUS_OK || gifDecoder.getFrameCount() == 0) {
            throw new UncheckedIOException(new IOException("not a GIF: " + path + " (status " + status + ")"));
        }
        for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
            this.duration += gifDecoder.getDelay(i);
        }
        this.decoder = gifDecoder;
    }

    public int getDuration() {
        return drawable != null ? drawable.getDuration() : duration;
    }

    /** getNumberOfFrames */
    public int Ϳ() {
        return drawable != null ? drawable.getNumberOfFrames() : decoder.getFrameCount();
    }

    /** seekToFrameAndGet: a copy of the frame at the index. */
    public Bitmap ԩ(int index) {
        if (drawable != null) {
            return drawable.seekToFrameAndGet(index);
        }
        // Frames build on the ones before them, so the decoder runs from the start to the index.
        if (decoder.getCurrentFrameIndex() >= index) {
            decoder.resetFrameIndex();
        }
        Bitmap frame = null;
        while (decoder.getCurrentFrameIndex() < index) {
            decoder.advance();
            frame = decoder.getNextFrame();
        }
        return frame.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void recycle() {
        if (drawable != null) {
            drawable.recycle();
        } else {
            decoder.clear();
        }
    }

    static final class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
