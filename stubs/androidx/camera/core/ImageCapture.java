package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Stand-in for CameraX's ImageCapture (CameraX isn't served here). The device is a plain one: its
 * lens sees the picture in the file named by the system property "toolbox.camera.picture". A
 * capture by a bound use case writes that picture as a JPEG to the output file and reports it on
 * the given executor; without a bound camera or a picture the capture fails.
 */
public final class ImageCapture extends UseCase {
    public static final String PICTURE_PROPERTY = "toolbox.camera.picture";
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    private final int captureMode;
    private int flashMode;

    ImageCapture(int captureMode, int targetRotation, int flashMode) {
        this.captureMode = captureMode;
        this.targetRotation = targetRotation;
        this.flashMode = flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        new Thread(() -> {
            try {
                if (!ProcessCameraProvider.isBound(this)) {
                    throw new IOException("the use case is not bound to a camera");
                }
                String picture = System.getProperty(PICTURE_PROPERTY);
                Bitmap bitmap = picture == null ? null : BitmapFactory.decodeFile(picture);
                if (bitmap == null) {
                    throw new IOException("the camera sees no picture (" + PICTURE_PROPERTY + ")");
                }
                try (FileOutputStream out = new FileOutputStream(options.file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, captureMode == CAPTURE_MODE_MINIMIZE_LATENCY ? 90 : 100, out);
                }
                OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
                executor.execute(() -> callback.onImageSaved(results));
            } catch (Exception e) {
                ImageCaptureException error = new ImageCaptureException(e.getMessage(), e);
                executor.execute(() -> callback.onError(error));
            }
        }, "camera-capture").start();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        private int captureMode;
        private int targetRotation;
        private int flashMode = FLASH_MODE_OFF;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, targetRotation, flashMode);
        }
    }
}
