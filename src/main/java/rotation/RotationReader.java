package rotation;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * Reads how far a photo must be turned to stand upright, from its EXIF orientation (0, 90, 180
 * or 270 degrees; 0 when the file has none or cannot be read).
 */
public final class RotationReader {
    public static int readDegrees(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
