package crop;

import com.ms.cropper.CropImageActivity;

/**
 * Stands in for the cropper's captured state of its pick-image callback (Android-Image-Cropper's
 * CropImageActivity): the crop screen the result goes to.
 */
public final class CropActivityHolder {
    public CropImageActivity activity;
}
