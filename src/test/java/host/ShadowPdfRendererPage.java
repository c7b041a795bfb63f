package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stands in, on the Robolectric host only, for the native side of PdfRenderer.Page: the page size
 * in points and render(), which draws the page (PDFBox, transparent where the page paints
 * nothing, as the platform leaves it) into the bitmap through the given transform, or stretched
 * over the clip (or the whole bitmap) when there is none.
 */
@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer owner;
    private int index;
    private int width;
    private int height;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.owner = Shadow.extract(renderer);
        this.index = index;
        PDRectangle box = owner.document.getPage(index).getCropBox();
        boolean turned = owner.document.getPage(index).getRotation() % 180 != 0;
        this.width = (int) (turned ? box.getHeight() : box.getWidth());
        this.height = (int) (turned ? box.getWidth() : box.getHeight());
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        Rect clip = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
        Matrix toBitmap = new Matrix();
        if (transform != null) {
            toBitmap.set(transform);
        } else {
            toBitmap.setScale(clip.width() / (float) width, clip.height() / (float) height);
            toBitmap.postTranslate(clip.left, clip.top);
        }
        float[] v = new float[9];
        toBitmap.getValues(v);
        float scale = Math.max(0.05f, Math.max(Math.abs(v[Matrix.MSCALE_X]), Math.abs(v[Matrix.MSCALE_Y])));
        BufferedImage image;
        try {
            image = owner.renderer.renderImage(index, scale, ImageType.ARGB);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int w = image.getWidth(), h = image.getHeight();
        Bitmap page = Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(destination);
        canvas.clipRect(clip);
        toBitmap.preScale(width / (float) w, height / (float) h);
        canvas.drawBitmap(page, toBitmap, new Paint(Paint.FILTER_BITMAP_FLAG));
        page.recycle();
    }

    @Implementation
    protected void close() {
    }
}
