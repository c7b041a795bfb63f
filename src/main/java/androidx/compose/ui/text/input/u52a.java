package androidx.compose.ui.text.input;

import com.canhub.cropper.CropImageView;

/**
 * The GIF screen's crop-complete listener. The screen crops synchronously (getCroppedImage), so
 * the asynchronous result carries nothing it reads.
 */
public final class u52a implements CropImageView.OnCropImageCompleteListener {
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
    }
}
