package app.exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * The rotation that an image file's EXIF orientation asks for.
 */
public final class ExifHelper {

    public static int getRotationDegrees(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
