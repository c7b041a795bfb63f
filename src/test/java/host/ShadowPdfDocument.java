package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in, on the Robolectric host only, for the native (Skia) side of
 * android.graphics.pdf.PdfDocument, which Robolectric lacks: each page's Canvas draws into a white
 * bitmap, and finishing the page puts that picture on a page of a real PDF (PDFBox) of the page's
 * size in points; writeTo writes that PDF. On a phone the platform class does this itself.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private PDDocument pdf;
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private Bitmap pageBitmap;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        if (pdf == null) {
            pdf = new PDDocument();
        }
        int w = info.getPageWidth(), h = info.getPageHeight();
        // small pages (A4 in points is 595x842) are drawn at twice their size, so text stays sharp
        float scale = Math.max(w, h) < 1000 ? 2f : 1f;
        pageBitmap = Bitmap.createBitmap(Math.round(w * scale), Math.round(h * scale), Bitmap.Config.ARGB_8888);
        pageBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(pageBitmap);
        canvas.scale(scale, scale);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) throws IOException {
        PdfDocument.PageInfo info = page.getInfo();
        int w = pageBitmap.getWidth(), h = pageBitmap.getHeight();
        int[] argb = new int[w * h];
        pageBitmap.getPixels(argb, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, argb, 0, w);
        PDPage pdPage = new PDPage(new PDRectangle(info.getPageWidth(), info.getPageHeight()));
        pdf.addPage(pdPage);
        try (PDPageContentStream content = new PDPageContentStream(pdf, pdPage)) {
            content.drawImage(JPEGFactory.createFromImage(pdf, image, 0.92f), 0, 0,
                    info.getPageWidth(), info.getPageHeight());
        }
        pageBitmap.recycle();
        pageBitmap = null;
        ReflectionHelpers.setField(page, "mCanvas", null);
        pages.add(info);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PDFBox closes the stream it saves to; the platform leaves the caller's stream open
        (pdf == null ? new PDDocument() : pdf).save(bytes);
        bytes.writeTo(out);
        out.flush();
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return new ArrayList<>(pages);
    }

    @Implementation
    protected void close() throws IOException {
        if (pdf != null) {
            pdf.close();
            pdf = null;
        }
    }
}
