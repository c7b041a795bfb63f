/*
 * Scanner view that decodes camera preview frames with ZXing. processData crops each frame to the
 * configured scan rectangle and tries hybrid binarization, then global-histogram binarization,
 * through one shared MultiFormatReader. The reader is reset after every frame. A non-empty result
 * may have its points mapped, stored in lastPoints and passed to notifyPoints; otherwise the text
 * is returned as a ScanResult.
 */
package com.dratefen.toolbox.app.qrcode.zing;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.u52a;

import scanner.BaseScannerView;
import scanner.ScanResult;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.NotFoundException;

import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.GlobalHistogramBinarizer;

import app.barcode.BarcodeScanner;

import scanner.ScanConfig;

public class ZXingView extends BaseScannerView {
    public MultiFormatReader decoder;

    
    /**
     * The hints are set once here, and the readers they select are reused for every frame.
     */
    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.decoder = new MultiFormatReader();
        this.decoder.setHints(BarcodeScanner.DECODE_HINTS);
    }

    @Override
    public final ScanResult processData(int width, byte[] data, int height) {
        Rect rect = null;
        Result decodeResult = null;
        try {
            // A null rect means the whole frame is used. A rect outside the frame makes
            // PlanarYUVLuminanceSource throw; the outer catch logs that and the result stays null.
            rect = this.scanConfig.getScanRect(height);
            PlanarYUVLuminanceSource frame;
            if (rect != null) {
                frame = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
            } else {
                frame = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            }
            // A NotFoundException from the hybrid pass is swallowed so the global pass can run,
            // but one from the global pass goes to the outer catch.
            try {
                decodeResult = decodeWithReaders(new BinaryBitmap(new HybridBinarizer(frame)));
            } catch (NotFoundException e) {
                decodeResult = null;
            }
            if (decodeResult == null) {
                // 局部二值化未得到结果时改用全局二值化再试一次
                decodeResult = decodeWithReaders(new BinaryBitmap(new GlobalHistogramBinarizer(frame)));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // Runs on every path, so reader state from this frame does not carry into the next
            // one.
            this.decoder.reset();
        }
        if (decodeResult != null) {
            String rawResult = decodeResult.getText();
            if (!TextUtils.isEmpty(rawResult)) {
                BarcodeFormat barCodeFormat = decodeResult.getBarcodeFormat();
                barCodeFormat.name();
                ScanConfig scanConfig = this.scanConfig;
                // Points are mapped for any format when barcodePointsEnabled is set, and for QR
                // codes when qrPointsEnabled is set. Example: an EAN_13 result with only
                // qrPointsEnabled set leaves both flags false and returns the text at once.
                boolean qrPointsVisible = scanConfig != null && scanConfig.qrPointsEnabled;
                boolean qrCodeScannedWithPoints = qrPointsVisible && barCodeFormat == BarcodeFormat.QR_CODE;
                boolean barcodePointsVisible = scanConfig != null && scanConfig.barcodePointsEnabled;
                if (barcodePointsVisible || qrCodeScannedWithPoints) {
                    ResultPoint[] decodeResultPoints = decodeResult.getResultPoints();
                    int pointsCount = decodeResultPoints.length;
                    PointF[] decodedPoints = new PointF[pointsCount];

                    int index = 0;
                    for (ResultPoint resultPoint : decodeResultPoints) {
                        decodedPoints[index] = new PointF(resultPoint.getX(), resultPoint.getY());
                        index++;
                    }
                    boolean shouldHandleResult = false;

                    // With no result points nothing is mapped, shouldHandleResult stays false and
                    // the text is returned.
                    if (pointsCount != 0) {
                        try {
                            Camera.Parameters parameters = camera.getParameters();
                            Camera.Size size = parameters.getPreviewSize();
                            boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
                            int rotation = u52a.ޘ(getContext());
                            PointF[] mappedPoints = new PointF[pointsCount];

                            int countOfMappedPoints = 0;
                            // Each point is passed to mapPoint together with the preview size, the
                            // portrait flag, the rotation value and the crop rect.
                            for (int mappedPointIndex = 0; mappedPointIndex < pointsCount; mappedPointIndex++) {
                                PointF point = decodedPoints[mappedPointIndex];
                                mappedPoints[countOfMappedPoints] = mapPoint(point.x, point.y, size.width, size.height, isPortrait, rotation, rect);
                                countOfMappedPoints++;
                            }
                            this.lastPoints = mappedPoints;
                            postInvalidate();
                            if (qrCodeScannedWithPoints) {
                                shouldHandleResult = notifyPoints(mappedPoints, rawResult);
                            }
                        } catch (Exception e) {
                            // A failure while reading the camera parameters or mapping points
                            // clears lastPoints, and the decoded text is still returned.
                            this.lastPoints = null;
                            e.printStackTrace();
                        }
                    }
                    if (shouldHandleResult) {
                        return null;
                    }
                }
                return new ScanResult(rawResult);
            }
        }
        return null;
    }

    // 依次交给解码器中的各个读取器识别，全部失败时抛出未找到信号
    private Result decodeWithReaders(BinaryBitmap image) throws Exception {
        // MultiFormatReader keeps its readers and hints to itself: decodeWithState sets the readers
        // up on first use, lets the first reader that decodes win and throws NotFoundException
        // when none does.
        return this.decoder.decodeWithState(image);
    }

    
}
