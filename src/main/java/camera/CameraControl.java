package camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ID-card camera (android.hardware.Camera, after the Baidu OCR UI's Camera1Control): opens
 * the back camera, shows its preview on the camera view's surface and keeps what a photo needs.
 */
public final class CameraControl {
    public Camera camera;
    public Camera.Parameters parameters;
    public Camera.Size previewSize;
    public final AtomicBoolean takingPicture = new AtomicBoolean(false);
    /** Degrees the preview is turned by (90 on a phone held upright). */
    public int displayOrientation = 90;
    /** 1 = torch on. */
    public int torchMode;
    /** 1 = frames are handed to captureCallback for auto-detect. */
    public int captureMode;
    /** The auto-detect callback (connection.HttpConnection or net.HttpConnection). */
    public Object captureCallback;
    public FileSaver fileSaver;
    public Object saveTarget;
    /** 1 = the preview stops once a frame is saved. */
    public int previewState;
    /** The preview's area in the camera view (it may reach past the view's edges). */
    public final Rect previewRect = new Rect();
    private final com.dratefen.toolbox.mvvm.view.camera.CameraView view;

    public CameraControl(com.dratefen.toolbox.mvvm.view.camera.CameraView view) {
        this.view = view;
    }

    /** Saves a preview frame's JPEG for the auto-detect; 0 once it is saved. */
    public interface FileSaver {
        int save(Object target, byte[] jpeg);
    }

    public void start() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            parameters = camera.getParameters();
            previewSize = largest(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(displayOrientation);
            SurfaceHolder holder = view.surfaceHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                camera.setPreviewDisplay(holder);
            }
            camera.startPreview();
            layoutPreview(view.getWidth(), view.getHeight());
            view.cameraReady = true;
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        view.cameraReady = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void resumePreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void setTorchMode(int mode) {
        if (camera == null || parameters == null) {
            return;
        }
        parameters.setFlashMode(mode == 1 ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        torchMode = mode;
    }

    /** The largest picture size the camera offers. */
    public Camera.Size choosePictureSize(List<Camera.Size> sizes) {
        return largest(sizes);
    }

    /** The preview (landscape on the sensor, turned upright) scaled to the view's width, centred. */
    public void layoutPreview(int width, int height) {
        if (previewSize == null || width == 0) {
            return;
        }
        int previewHeight = width * previewSize.width / previewSize.height;
        int top = (height - previewHeight) / 2;
        previewRect.set(0, top, width, top + previewHeight);
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        return best;
    }
}
