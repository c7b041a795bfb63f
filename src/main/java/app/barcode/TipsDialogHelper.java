package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * ZXing's UPC-A writer step: encode the contents as the EAN-13 code they equal.
 */
public interface TipsDialogHelper {
    BitMatrix encodeUpcA(String contents, BarcodeFormat format, int width, int height, Map hints);
}
