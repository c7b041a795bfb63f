package app.image.tools;

import app.image.BitmapUtils;
import app.image.TempImageFiles;
import io.reactivex.rxjava3.functions.Function;

/**
 * The remove-watermark save: the current image copied to Pictures/toolbox as JPEG
 * (TempImageFiles.tempRemoveMark with the time) and made known to the media scanner. Gives the
 * saved path.
 */
public final class WatermarkRemover implements Function<String, String> {
    public static final WatermarkRemover INSTANCE = new WatermarkRemover();

    @Override
    public String apply(String path) {
        TempImageFiles.INSTANCE.getClass();
        return BitmapUtils.convertToJpg(path, String.format(TempImageFiles.tempRemoveMark, System.currentTimeMillis()));
    }
}
