/*
 * Turns a list of image file paths into one PDF file with one page per image, and returns the path
 * of the written file. Each image is decoded, scaled to fit a bound taken from A4 edge lengths at
 * 300, and drawn at the top-left of a page sized exactly to the scaled bitmap. The shared INSTANCE
 * keeps no state between calls. Any exception, checked or unchecked, is rethrown unchanged to the
 * caller.
 */
package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import app.image.BitmapUtils;
import app.image.PaperSize;
import app.image.TempImageFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

public final class ImagesToPdf implements u12a.u52a {
    public static final ImagesToPdf INSTANCE = new ImagesToPdf();

    @Override
    public final Object apply(Object obj) {
        try {
            List imagePaths = (List) obj;
            u796.u52a.ֈ(imagePaths, "it");
            // The bound is the larger of the two A4 edges converted at 300, so the 297 mm edge
            // decides it.
            int maxDimension = Math.max(PaperSize.mmToPx(210.0f, 300), PaperSize.mmToPx(297.0f, 300));
            PdfDocument pdfDocument = new PdfDocument();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            int i = 0;
            for (Object obj2 : imagePaths) {
                int i2 = i + 1;
                if (i < 0) {
                    u78a.u79a_2.ލ();
                    throw null;
                }
                Bitmap sourceBitmap = BitmapFactory.decodeFile((String) obj2);
                u796.u52a.Ԯ(sourceBitmap);
                Bitmap resized = BitmapUtils.scaleToFit(sourceBitmap, maxDimension, 0);
                // The page is the same size as the scaled bitmap, so the image fills it with no
                // margin. Page numbers start at 0 and follow list order.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(resized.getWidth(), resized.getHeight(), i).create();
                PdfDocument.Page startPage = pdfDocument.startPage(pageInfo);
                startPage.getCanvas().drawBitmap(resized, 0.0f, 0.0f, paint);
                pdfDocument.finishPage(startPage);
                i = i2;
            }
            // The file name fills the pdfTempPath format with the current time in milliseconds.
            String pdfFileName = String.format(TempImageFiles.pdfTempPath, Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
            u796.u52a.ՠ(pdfFileName, "format(...)");
            // Try-with-resources closes the stream, and the finally block releases the PdfDocument
            // even when writing throws.
            try (FileOutputStream fos = new FileOutputStream(new File(pdfFileName))) {
                pdfDocument.writeTo(fos);
            } finally {
                pdfDocument.close();
            }
            return pdfFileName;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
