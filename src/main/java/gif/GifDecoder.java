package gif;

import app.image.GifFrameExtractor;
import app.model.MediaSegment;
import io.reactivex.rxjava3.functions.Function;

/**
 * Splits the GIF at the given path into temporary JPEG frames (GifFrameExtractor).
 */
public final class GifDecoder implements Function<String, MediaSegment> {
    public static final GifDecoder INSTANCE = new GifDecoder();

    @Override
    public MediaSegment apply(String path) {
        return GifFrameExtractor.extractGifFrames(path);
    }
}
