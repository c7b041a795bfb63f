/*
 * Splits a GIF into its frames and saves each frame as a JPEG temp file through TempImageFiles. It
 * returns a MediaSegment that holds the saved paths in frame order and a duration for each frame.
 */
package app.image;

import android.graphics.Bitmap;

import common.Checks;
import app.model.MediaSegment;
import pl.droidsonroids.gif.u52a;
import text.StringUtil;
import app.util.Logger;

import java.io.File;
import java.util.ArrayList;

public final class GifFrameExtractor {
    public static final int $stable = 0;
    public static final GifFrameExtractor INSTANCE = new GifFrameExtractor();

    public static MediaSegment extractGifFrames(String gif) {
        Checks.checkParameter(gif, "gif");
        ArrayList<String> list = new ArrayList<>();
        Logger.logError("gifPath："+gif);
        u52a gifFromPath = new u52a(gif);

        int duration = gifFromPath.getDuration();
        MediaSegment mediaSegment = new MediaSegment();
        // The total duration is divided by the same count that bounds the loop below, using
        // integer division. For example, 1000 over 3 gives 333.
        mediaSegment.duration = duration / gifFromPath.Ϳ();
        File file = new File(gif);
        Logger.logError("gifFromPath.numberOfFrames："+gifFromPath.Ϳ());
        int frameCount = gifFromPath.Ϳ();
        for (int i = 0; i < frameCount; i++) {
            Bitmap frame = gifFromPath.ԩ(i);
            String name = file.getName();
            Checks.checkExpression(name, "getName(...)");
            // The saved names follow the pattern base_index.jpg, so "cat.gif" produces
            // "cat_0.jpg", "cat_1.jpg", and so on.
            String baseName = StringUtil.replace(name, ".gif", "");
            TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
            StringBuilder sb = new StringBuilder();
            sb.append(baseName);
            sb.append("_");
            sb.append(i);
            sb.append(".jpg");
            tempImageFiles.getClass();
            // The paths are added in loop order, so the list index matches the frame index.
            list.add(TempImageFiles.saveBitmapToTempFile(sb.toString(), frame));
        }
        mediaSegment.pathList = list;
        return mediaSegment;
    }
}
