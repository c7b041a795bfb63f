package scanner;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratefen.toolbox.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.listener.QrResultCallback;

/**
 * The camera scanner view (after BGA-QRCode's QRCodeView): the back camera's preview with a scan
 * box over it. While scanning, each preview frame is handed to processData on a worker thread; a
 * frame that decodes ends the scan and its text goes to the delegate on the main thread, a frame
 * that doesn't asks the camera for the next one.
 */
public abstract class BaseScannerView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    public ScanConfig scanConfig = new ScanConfig();
    public Camera camera;
    /** 1 = portrait (Configuration.ORIENTATION_PORTRAIT). */
    public int orientation;
    public PointF[] lastPoints;
    public View scanBox;
    private final SurfaceView preview;
    private QrResultCallback delegate;
    private boolean scanning;
    private ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        preview = new SurfaceView(context);
        preview.setId(R.id.bgaqrcode_camera_preview);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView box = new ImageView(context);
        box.setImageResource(R.mipmap.qrcode_default_grid_scan_line);
        box.setScaleType(ImageView.ScaleType.FIT_XY);
        box.setVisibility(View.GONE);
        int side = (int) (240 * context.getResources().getDisplayMetrics().density);
        LayoutParams boxParams = new LayoutParams(side, side);
        boxParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(box, boxParams);
        scanBox = box;
        orientation = context.getResources().getConfiguration().orientation;
    }

    /**
     * Decodes one NV21 preview frame; null when it holds no code.
     */
    public abstract ScanResult processData(int width, byte[] data, int height);

    public void setDelegate(QrResultCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * Opens the back camera and starts its preview. Without a camera or the camera permission
     * nothing opens; startScan tries again.
     */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(orientation == Configuration.ORIENTATION_PORTRAIT ? 90 : 0);
            if (preview.getHolder().getSurface() != null && preview.getHolder().getSurface().isValid()) {
                camera.setPreviewDisplay(preview.getHolder());
            }
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
    }

    /**
     * Scans the next preview frames until one decodes (opening the camera first if needed).
     */
    public void startScan() {
        scanning = true;
        startCamera();
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    public void stopCamera() {
        scanning = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!scanning || camera == null || data == null || worker.isShutdown()) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        worker.execute(() -> {
            ScanResult result = processData(width, data, height);
            mainHandler.post(() -> {
                if (!scanning || camera == null) {
                    return;
                }
                if (result == null) {
                    camera.setOneShotPreviewCallback(this);
                    return;
                }
                scanning = false;
                if (delegate != null) {
                    delegate.onResult(result.text);
                }
            });
        });
    }

    /**
     * A point of the decoded frame (landscape sensor coordinates, offset by the decoded rect) in
     * this view's coordinates.
     */
    public PointF mapPoint(float x, float y, int previewWidth, int previewHeight, boolean portrait, int rotation, Rect rect) {
        float frameX = rect != null ? x + rect.left : x;
        float frameY = rect != null ? y + rect.top : y;
        if (portrait) {
            return new PointF((previewHeight - frameY) * getWidth() / previewHeight, frameX * getHeight() / previewWidth);
        }
        if (rotation == Surface.ROTATION_270) {
            // reverse landscape: the frame is upside down on screen
            return new PointF((previewWidth - frameX) * getWidth() / previewWidth, (previewHeight - frameY) * getHeight() / previewHeight);
        }
        return new PointF(frameX * getWidth() / previewWidth, frameY * getHeight() / previewHeight);
    }

    /**
     * Told where a QR code's points are; true would mean the frame is handled here (no zoom is
     * done here, so the text goes on to the delegate).
     */
    public boolean notifyPoints(PointF[] points, String text) {
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (worker.isShutdown()) {
            worker = Executors.newSingleThreadExecutor();
            if (scanning && camera != null) {
                camera.setOneShotPreviewCallback(this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        worker.shutdown();
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
