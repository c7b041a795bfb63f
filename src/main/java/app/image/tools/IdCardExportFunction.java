/*
 * Renders both sides of an ID card, read from the paths stored in IdCardImageVM, onto one white
 * portrait page and saves the result. apply casts the incoming value to MarkInfo and hands it to
 * exportCard. In mode 0, exportCard draws into a bitmap and saves it as an image; otherwise it
 * draws into a single-page PdfDocument written to a timestamped path. Either way the saved path is
 * returned after a media scan, and any failure is rethrown unchecked.
 */
package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import app.image.BitmapUtils;
import app.image.PaperSize;
import app.image.PdfUtils;
import app.image.TempImageFiles;
import app.model.MarkInfo;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

// ── 身份证页 ──────────────────────────────────────────────────────────

public final class IdCardExportFunction implements u12a.u52a {
    public final int mode;
    public final IdCardImageVM vm;

    public IdCardExportFunction(IdCardImageVM vm, int mode) {
        this.mode = mode;
        this.vm = vm;
    }

    @Override
    public final Object apply(Object it) {
        // Both modes take the same route here; exportCard itself branches on the mode.
        switch (mode) {
            case 0: return (exportCard((MarkInfo) it));
            default: return (exportCard((MarkInfo) it));
        }
    }

    // Mode 0 saves both card sides on one A4 image, any other mode on one A4 PDF page.
    public final String exportCard(MarkInfo it) {
        try {
            String frontPath;
            int heightPx;
            int widthPx;
            int width;
            int height;
            String frontPath2;
            int heightPx2;
            int widthPx2;
            int width2;
            int height2;
            switch (this.mode) {
                case 0:
                    u796.u52a.ֈ(it, "it");
                    // The 297 mm side becomes the height and the 210 mm side the width, giving a
                    // portrait page.
                    heightPx = PaperSize.mmToPx(297.0f, 300);
                    widthPx = PaperSize.mmToPx(210.0f, 300);
                    frontPath = this.vm.frontImagePath;
                    String backPath = this.vm.backImagePath;
                    u796.u52a.ֈ(frontPath, "frontPath");
                    u796.u52a.ֈ(backPath, "backPath");
                    width = widthPx;
                    height = heightPx;
                    Bitmap pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(pageBitmap);
                    // Page areas not covered by the card images stay white.
                    canvas.drawColor(Color.WHITE);
                    Bitmap frontBmp = BitmapUtils.decodeScaledBitmap(frontPath);
                    Bitmap backBmp = BitmapUtils.decodeScaledBitmap(backPath);
                    // The two images are stacked with a 200 px gap, the block is centred
                    // vertically, and each image is centred horizontally on its own. For a 3000 px
                    // tall page and two 1000 px high images, totalH is 2200, startY is 400 and the
                    // back image starts at 400 + 1000 + 200 = 1600.
                    int totalH = frontBmp.getHeight() + backBmp.getHeight() + 200;
                    int startY = (height - totalH) / 2;
                    int startX = (width - frontBmp.getWidth()) / 2;
                    canvas.drawBitmap(frontBmp, startX, startY, null);
                    canvas.drawBitmap(backBmp, (width - backBmp.getWidth()) / 2, startY + frontBmp.getHeight() + 200, null);
                    // Drawn after both images, so whatever it paints lies over them.
                    PdfUtils.drawRotatedText(it, canvas, width, height);
                    // Recycling only after the save keeps the page bitmap valid while it is
                    // written; the file name is the current time in milliseconds.
                    String savedPath = TempImageFiles.saveBitmapToLocal(pageBitmap, String.valueOf(System.currentTimeMillis()), 0);
                    pageBitmap.recycle();
                    BitmapUtils.scanMediaFile(savedPath);
                    return savedPath;
                default:
                    u796.u52a.ֈ(it, "it");
                    heightPx2 = PaperSize.mmToPx(297.0f, 300);
                    widthPx2 = PaperSize.mmToPx(210.0f, 300);
                    frontPath2 = this.vm.frontImagePath;
                    String backPath3 = this.vm.backImagePath;
                    u796.u52a.ֈ(frontPath2, "frontPath");
                    u796.u52a.ֈ(backPath3, "backPath");
                    width2 = widthPx2;
                    height2 = heightPx2;
                    PdfDocument pdfDocument = new PdfDocument();
                    // The page uses the same pixel size as the image branch, with page number 1.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width2, height2, 1).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas pageCanvas = page.getCanvas();
                    pageCanvas.drawColor(Color.WHITE);
                    Bitmap frontBmp2 = BitmapUtils.decodeScaledBitmap(frontPath2);
                    Bitmap backBmp2 = BitmapUtils.decodeScaledBitmap(backPath3);
                    int totalH2 = frontBmp2.getHeight() + backBmp2.getHeight() + 200;
                    int startY2 = (height2 - totalH2) / 2;
                    int startX2 = (width2 - frontBmp2.getWidth()) / 2;
                    pageCanvas.drawBitmap(frontBmp2, startX2, startY2, null);
                    pageCanvas.drawBitmap(backBmp2, (width2 - backBmp2.getWidth()) / 2, startY2 + frontBmp2.getHeight() + 200, null);
                    PdfUtils.drawRotatedText(it, pageCanvas, width2, height2);
                    // PdfDocument needs the page finished before writeTo, otherwise writing
                    // throws.
                    pdfDocument.finishPage(page);
                    String pdfPath = String.format(TempImageFiles.pdfTempPath, Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
                    u796.u52a.ՠ(pdfPath, "format(...)");
                    // The stream is closed in the finally block even if writeTo throws; after that
                    // the document is closed.
                    FileOutputStream outputStream = new FileOutputStream(new File(pdfPath));
                    try {
                        pdfDocument.writeTo(outputStream);
                    } finally {
                        outputStream.close();
                    }
                    pdfDocument.close();
                    BitmapUtils.scanMediaFile(pdfPath);
                    return pdfPath;
            }
        } catch (Throwable e) {
            // Any exception, checked or not, leaves apply unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the given Throwable as is. Because the cast to T is erased, checked exceptions pass
     * through a method that declares none, and the return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
