package crop;

import android.net.Uri;

/**
 * Stands in for the cropper's captured state of its camera-result callback (Android-Image-Cropper's
 * CropImageActivity): the crop screen's holder and the photo file's uri used when the result
 * carries none.
 */
public final class CropCallbackHolder {
    public CropActivityHolder activityHolder;
    public Uri fallbackUri;
}
