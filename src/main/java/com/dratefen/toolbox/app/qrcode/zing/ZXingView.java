package com.dratefen.toolbox.app.qrcode.zing;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.u52a;

import scanner.BaseScannerView;
import scanner.ScanResult;

import imaging.BinaryImage;

import barcode.CodeType;
import barcode.CodeDecoder;
import barcode.NotFoundSignal;
import barcode.DecodeStrategy;
import barcode.DecodeResult;
import barcode.Point2;
import barcode.LuminanceFrame;
import barcode.DecodeException;

import binarizer.LocalBinarizer;
import binarizer.GlobalBinarizer;

import scanner.ScanConfig;

/**
 * decoder must be set before the first frame, because processData calls reset on it every time.
 */
public class ZXingView extends BaseScannerView {
    public CodeDecoder decoder;

    
    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final ScanResult processData(int width, byte[] data, int height) {
        Rect rect = null;
        DecodeResult decodeResult = null;
        try {
            rect = this.scanConfig.getScanRect(height);
            LuminanceFrame frame;
            // A null rect means the whole frame is decoded.
            if (rect != null) {
                frame = new LuminanceFrame(data, width, height, rect.left, rect.top, rect.width(), rect.height());
            } else {
                frame = new LuminanceFrame(data, width, height, 0, 0, width, height);
            }
            decodeResult = decodeWithReaders(new BinaryImage(new LocalBinarizer(frame)));
            if (decodeResult == null) {
                // 局部二值化未得到结果时改用全局二值化再试一次
                decodeResult = decodeWithReaders(new BinaryImage(new GlobalBinarizer(frame)));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // In finally, so state left by this frame is cleared even when decoding throws.
            this.decoder.reset();
        }
        if (decodeResult != null) {
            String rawResult = decodeResult.text;
            // Null or empty text gives no result.
            if (!TextUtils.isEmpty(rawResult)) {
                CodeType barCodeFormat = decodeResult.format;
                barCodeFormat.name();
                ScanConfig scanConfig = this.scanConfig;
                boolean qrPointsVisible = scanConfig != null && scanConfig.qrPointsEnabled;
                boolean qrCodeScannedWithPoints = qrPointsVisible && barCodeFormat == CodeType.QR_CODE;
                boolean barcodePointsVisible = scanConfig != null && scanConfig.barcodePointsEnabled;
                // Points are mapped for any format when barcode points are on, but for QR codes
                // only when QR points are on.
                if (barcodePointsVisible || qrCodeScannedWithPoints) {
                    Point2[] decodeResultPoints = decodeResult.points;
                    int pointsCount = decodeResultPoints.length;
                    PointF[] decodedPoints = new PointF[pointsCount];

                    int index = 0;
                    for (Point2 resultPoint : decodeResultPoints) {
                        decodedPoints[index] = new PointF(resultPoint.x, resultPoint.y);
                        index++;
                    }
                    boolean shouldHandleResult = false;

                    // With no points, nothing is drawn and the text is returned.
                    if (pointsCount != 0) {
                        try {
                            Camera.Parameters parameters = camera.getParameters();
                            Camera.Size size = parameters.getPreviewSize();
                            boolean isPortrait = orientation == 1;
                            int rotation = u52a.ޘ(getContext());
                            PointF[] mappedPoints = new PointF[pointsCount];

                            int countOfMappedPoints = 0;
                            for (int mappedPointIndex = 0; mappedPointIndex < pointsCount; mappedPointIndex++) {
                                PointF point = decodedPoints[mappedPointIndex];
                                // rect is passed so the mapping can allow for the crop; it is null
                                // when the full frame was decoded.
                                mappedPoints[countOfMappedPoints] = mapPoint(point.x, point.y, size.width, size.height, isPortrait, rotation, rect);
                                countOfMappedPoints++;
                            }
                            PointF[] scannedResultPoints = mappedPoints;
                            this.lastPoints = scannedResultPoints;
                            // postInvalidate, unlike invalidate, may be called from any thread.
                            postInvalidate();
                            if (qrCodeScannedWithPoints) {
                                // Only QR results reach notifyPoints; if it returns true, this
                                // frame returns null instead of a ScanResult.
                                shouldHandleResult = notifyPoints(scannedResultPoints, rawResult);
                            }
                        } catch (Exception e) {
                            // Stale points are cleared, and the text is still returned.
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
    private DecodeResult decodeWithReaders(BinaryImage image) throws Exception {
        CodeDecoder codeDecoder = this.decoder;
        // Readers are configured on first use, with null passed to configure.
        if (codeDecoder.readers == null) {
            codeDecoder.configure(null);
        }
        DecodeStrategy[] readers = codeDecoder.readers;
        if (readers != null) {
            for (DecodeStrategy reader : readers) {
                try {
                    // The first reader that decodes wins, so the order of readers sets the
                    // priority.
                    return reader.decode(image, codeDecoder.hints);
                } catch (DecodeException ignored) {
                    // 当前读取器无法识别，继续尝试下一个
                }
            }
        }
        // Also reached when readers is still null after configure. The shared INSTANCE is thrown,
        // so no exception object is created per frame.
        throw NotFoundSignal.INSTANCE;
    }

    
}
