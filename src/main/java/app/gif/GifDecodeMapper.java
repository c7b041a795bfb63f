package app.gif;

import java.util.List;

import app.image.BitmapUtils;
import io.reactivex.rxjava3.functions.Function;

/**
 * Saves each chosen GIF frame to the album as gif_image_<ms>.png and answers true. This is what
 * app.image2.GifImageMapper.defaultInstance does; that class is an R8 merge with network and
 * plugin code that can't be built, so the frame saving stands here on its own.
 */
public final class GifDecodeMapper implements Function<List<String>, Boolean> {
    public static final GifDecodeMapper INSTANCE = new GifDecodeMapper();

    @Override
    public Boolean apply(List<String> paths) {
        for (int i = 0; i < paths.size(); i++) {
            // The index keeps frames saved within one millisecond apart.
            String fileName = "gif_image_" + System.currentTimeMillis() + "_" + i + ".png";
            BitmapUtils.saveBitmap(paths.get(i), fileName);
        }
        return true;
    }
}
