package picker;

import com.luck.picture.lib.config.PictureMimeType;

/** PictureSelector's MIME type tests under the names the app uses. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static boolean isImage(String mimeType) {
        return PictureMimeType.isHasImage(mimeType);
    }

    public static boolean isVideo(String mimeType) {
        return PictureMimeType.isHasVideo(mimeType);
    }

    public static boolean isAudio(String mimeType) {
        return PictureMimeType.isHasAudio(mimeType);
    }
}
