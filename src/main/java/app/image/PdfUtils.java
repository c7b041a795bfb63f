package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;


import common.Checks;
import errors.ValidationException;
import app.model.DocumentInfo;
import app.model.MarkInfo;
import app.util.StringUtils;

import android.graphics.pdf.PdfDocument;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PdfUtils {
    public static final int $stable = 0;
    public static final PdfUtils INSTANCE = new PdfUtils();

    /**
     * Null or empty text draws nothing. Otherwise the text is tiled at -45 degrees, with its size
     * converted from sp.
     */
    public static void drawRotatedText(MarkInfo overlay, Canvas canvas, int width, int height) {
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
        TextRenderer.drawTiledWatermark(canvas, width, height, paint, text, -45);
    }

    public static void loadPdfPageCount(DocumentInfo pdf) {
        try {
            Checks.checkParameter(pdf, "pdf");
            // Word documents keep their page number unchanged.
            if (pdf.isWord()) {
                return;
            }
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(pdf.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
            android.graphics.pdf.PdfRenderer document;
            try {
                document = new android.graphics.pdf.PdfRenderer(fd);
            } catch (Throwable e) {
                fd.close();
                throw e;
            }
            pdf.setPageNumber(document.getPageCount());
            document.close();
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
        android.os.ParcelFileDescriptor fd = android.os.ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        android.graphics.pdf.PdfRenderer pdfRenderer = new android.graphics.pdf.PdfRenderer(fd);
        int pageCount = pdfRenderer.getPageCount();
        int startIndex = startPage - 1;
        int endIndex = endPage - 1;
        if (startIndex < 0 || startIndex >= pageCount) {
            pdfRenderer.close();
            throw new ValidationException(androidx.activity.u37f.Ԯ("开始页码必须大于0且小于", pageCount));
        }
        if (endIndex < 0 || endIndex >= pageCount) {
            pdfRenderer.close();
            throw new ValidationException(androidx.activity.u37f.Ԯ("结束页码必须大于0且小于", pageCount));
        }
        if (startIndex > endIndex) {
            pdfRenderer.close();
            throw new ValidationException("开始开始大于结束页码");
        }
        if (startIndex <= endIndex) {
            int pageIndex = startIndex;
            while (true) {
                android.graphics.pdf.PdfRenderer.Page openPage = pdfRenderer.openPage(pageIndex);
                // The bitmap is sized to the page's dimensions and filled white first: areas the
                // page leaves unpainted would stay transparent and turn black in the JPEG.
                Bitmap createBitmap = Bitmap.createBitmap(openPage.getWidth(), openPage.getHeight(), Bitmap.Config.ARGB_8888);
                createBitmap.eraseColor(Color.WHITE);
                openPage.render(createBitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                String saveBitmapToLocal = TempImageFiles.saveBitmapToLocal(createBitmap, "", pageIndex);
                BitmapUtils.scanMediaFile(saveBitmapToLocal);
                // PdfRenderer allows only one open page at a time, so the page must close before
                // the next openPage.
                openPage.close();
                createBitmap.recycle();
                if (pageIndex == endIndex) {
                    break;
                } else {
                    pageIndex++;
                }
            }
        }
        pdfRenderer.close();
    }

    /**
     * Writes a Word document (.docx, or the older .doc) as a PDF in the folder of the app's other
     * PDFs (Download/toolbox/<name>.pdf): its paragraphs and table rows, in order, as text on A4
     * pages (595x842 points, 56-point margins), then scans it into the media store.
     */
    public static String convertWordToPdf(String path) throws IOException {
        List<String> paragraphs = new ArrayList<>();
        try (InputStream in = new FileInputStream(path)) {
            if (path.toLowerCase().endsWith(".doc")) {
                try (WordExtractor extractor = new WordExtractor(in)) {
                    Collections.addAll(paragraphs, extractor.getParagraphText());
                }
            } else {
                try (XWPFDocument document = new XWPFDocument(in)) {
                    for (IBodyElement element : document.getBodyElements()) {
                        if (element instanceof XWPFParagraph) {
                            paragraphs.add(((XWPFParagraph) element).getText());
                        } else if (element instanceof XWPFTable) {
                            for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                                StringBuilder cells = new StringBuilder();
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    cells.append(cells.length() == 0 ? "" : "    ").append(cell.getText());
                                }
                                paragraphs.add(cells.toString());
                            }
                        }
                    }
                }
            }
        }
        int width = 595, height = 842, margin = 56;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12);
        PdfDocument pdf = new PdfDocument();
        PdfDocument.Page page = null;
        int y = 0;
        for (String paragraph : paragraphs) {
            String text = paragraph.replace("\r", "").replace('\u0007', ' ').trim();
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width - 2 * margin).build();
            for (int line = 0; line < layout.getLineCount(); line++) {
                int lineHeight = layout.getLineBottom(line) - layout.getLineTop(line);
                if (page == null || y + lineHeight > height - margin) {
                    if (page != null) {
                        pdf.finishPage(page);
                    }
                    page = pdf.startPage(new PdfDocument.PageInfo.Builder(width, height, pdf.getPages().size() + 1).create());
                    y = margin;
                }
                page.getCanvas().drawText(text, layout.getLineStart(line), layout.getLineEnd(line), margin,
                        y + layout.getLineBaseline(line) - layout.getLineTop(line), paint);
                y += lineHeight;
            }
            y += 6;
        }
        if (page == null) {
            page = pdf.startPage(new PdfDocument.PageInfo.Builder(width, height, 1).create());
        }
        pdf.finishPage(page);
        String name = new File(path).getName();
        File out = new File(new File(TempImageFiles.pdfTempPath).getParentFile(),
                (name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name) + ".pdf");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            pdf.writeTo(stream);
        } finally {
            pdf.close();
        }
        BitmapUtils.scanMediaFile(out.getPath());
        return out.getPath();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
