package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;

import com.dratefen.toolbox.app.App;
import com.shockwave.pdfium.PdfiumCore;

import common.Checks;
import errors.ValidationException;
import app.model.DocumentInfo;
import model.TextOverlay;
import pdf.PdfHandle;
import app.util.StringUtils;

import java.io.File;
import java.io.IOException;

public final class PdfUtils {
    public static final int $stable = 0;
    public static final PdfUtils INSTANCE = new PdfUtils();

    /**
     * Null or empty text draws nothing. Otherwise the text is tiled at -45 degrees, with its size
     * converted from sp.
     */
    public static void drawRotatedText(TextOverlay overlay, Canvas canvas, int width, int height) {
        if (StringUtils.isNullOrEmpty(overlay.getText())) {
            return;
        }
        Paint paint = new Paint(1);
        paint.setAntiAlias(true);
        paint.setColor(overlay.getColor());
        paint.setAlpha(overlay.getAlpha());
        paint.setTextSize(AppUtils.spToPx((float) overlay.getTextSize()));
        String text = overlay.getText();
        Checks.checkExpression(text, "getText(...)");
        WatermarkDrawer.drawTiledWatermark(canvas, width, height, paint, text, -45);
    }

    public static void loadPdfPageCount(DocumentInfo pdf) {
        try {
            Checks.checkParameter(pdf, "pdf");
            // Word documents keep their page number unchanged.
            if (pdf.isWord()) {
                return;
            }
            PdfiumCore pdfiumCore = new PdfiumCore(App.Companion.getContext());
            // 268435456 = ParcelFileDescriptor.MODE_READ_ONLY
            PdfHandle document = pdfiumCore.Ԯ(ParcelFileDescriptor.open(new File(pdf.getPath()), 268435456), null);
            pdf.setPageNumber(pdfiumCore.ԩ(document));
            pdfiumCore.Ϳ(document);
        } catch (Throwable thrown) {
            // Checked exceptions such as FileNotFoundException from ParcelFileDescriptor.open
            // leave this method unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * startPage and endPage are 1-based and inclusive, so 2 to 4 renders indices 1, 2 and 3. Each
     * page is saved and scanned in turn.
     */
    public static void renderPdfPages(String path, int startPage, int endPage) throws IOException {
        android.os.ParcelFileDescriptor open = android.os.ParcelFileDescriptor.open(new File(path), 268435456);
        android.graphics.pdf.PdfRenderer pdfRenderer = new android.graphics.pdf.PdfRenderer(open);
        int pageCount = pdfRenderer.getPageCount();
        int i = startPage - 1;
        int i2 = endPage - 1;
        if (i < 0 || i >= pageCount) {
            throw new ValidationException(androidx.activity.u37f.Ԯ("开始页码必须大于0且小于", pageCount));
        }
        if (i2 < 0 || i2 >= pageCount) {
            throw new ValidationException(androidx.activity.u37f.Ԯ("结束页码必须大于0且小于", pageCount));
        }
        if (i > i2) {
            throw new ValidationException("开始开始大于结束页码");
        }
        if (i <= i2) {
            int i3 = i;
            while (true) {
                android.graphics.pdf.PdfRenderer.Page openPage = pdfRenderer.openPage(i3);
                // The bitmap is sized to the page's dimensions and is not filled first, so areas
                // the page leaves unpainted stay transparent.
                Bitmap createBitmap = Bitmap.createBitmap(openPage.getWidth(), openPage.getHeight(), Bitmap.Config.ARGB_8888);
                // Mode 1 is RENDER_MODE_FOR_DISPLAY.
                openPage.render(createBitmap, null, null, 1);
                TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
                tempImageFiles.getClass();
                String saveBitmapToLocal = TempImageFiles.saveBitmapToLocal(createBitmap, "", i3);
                BitmapUtils.INSTANCE.getClass();
                BitmapUtils.scanMediaFile(saveBitmapToLocal);
                // PdfRenderer allows only one open page at a time, so the page must close before
                // the next openPage.
                openPage.close();
                createBitmap.recycle();
                if (i3 == i2) {
                    break;
                } else {
                    i3++;
                }
            }
        }
        pdfRenderer.close();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
