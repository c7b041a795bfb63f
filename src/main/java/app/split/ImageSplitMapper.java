package app.split;

import java.util.List;

import app.image.BitmapUtils;
import io.reactivex.rxjava3.functions.Function;

/**
 * The split screen's save: each piece copied from the temp folder to Pictures/toolbox as PNG
 * (split_<time>_<n>) and made known to the media scanner.
 */
public final class ImageSplitMapper implements Function<List<String>, Boolean> {
    public static final ImageSplitMapper INSTANCE = new ImageSplitMapper();

    @Override
    public Boolean apply(List<String> paths) {
        long time = System.currentTimeMillis();
        for (int i = 0; i < paths.size(); i++) {
            BitmapUtils.saveBitmap(paths.get(i), "split_" + time + "_" + (i + 1));
        }
        return Boolean.TRUE;
    }
}
