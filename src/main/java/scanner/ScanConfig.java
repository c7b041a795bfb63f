package scanner;

import android.graphics.Rect;

/**
 * What the scanner decodes and shows: the whole preview frame (no scan-box-only area is set up
 * here), and no location points for QR codes or barcodes.
 */
public final class ScanConfig {
    public boolean qrPointsEnabled;
    public boolean barcodePointsEnabled;

    /**
     * The part of a preview frame of the given height to decode; null decodes the whole frame.
     */
    public Rect getScanRect(int previewHeight) {
        return null;
    }
}
