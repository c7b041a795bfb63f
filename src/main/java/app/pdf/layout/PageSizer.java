/*
 * Scales a natural page size and a natural part size to a view according to a FitPolicy, all in
 * the constructor. The policy picks which dimension is fitted first, and the ratio from that fit
 * then scales the other size so the two stay proportional. The static helpers floor each derived
 * dimension.
 */
package app.pdf.layout;

import com.shockwave.pdfium.util.Size;
import u27f.u37f;

public final class PageSizer {
    public final FitPolicy fitPolicy;
    public u37f fitSize;
    public float fitRatio;
    public float partRatio;
    public u37f partSize;
    public final Size viewSize;
    public final boolean vertical;

    public PageSizer(FitPolicy fitPolicy, Size naturalSize, Size naturalPartSize, Size viewSize, boolean vertical) {
        this.fitPolicy = fitPolicy;
        this.viewSize = viewSize;
        this.vertical = vertical;
        int ordinal = fitPolicy.ordinal();
        int viewHeight = viewSize.height;
        // Ordinal 1 is HEIGHT: fit the part to the view height and scale the page by partRatio;
        // fitRatio stays 0 here.
        if (ordinal == 1) {
            this.partSize = fitIntoAHeight(naturalPartSize, viewHeight);
            this.partRatio = this.partSize.Ԩ / naturalPartSize.height;
            this.fitSize = fitIntoAHeight(naturalSize, this.partRatio * naturalSize.height);
        } else if (ordinal != 2) {
            this.fitSize = fitIntoAWidth(naturalSize, viewSize.width);
            this.fitRatio = this.fitSize.Ϳ / naturalSize.width;
            this.partSize = fitIntoAWidth(naturalPartSize, naturalPartSize.width * this.fitRatio);
        } else {
            this.fitSize = fitIntoBounds(naturalSize, viewSize.width, viewHeight);
            this.fitRatio = this.fitSize.Ϳ / naturalSize.width;
            this.partSize = fitIntoBounds(naturalPartSize, naturalPartSize.width * this.fitRatio, viewHeight);
            this.partRatio = this.partSize.Ԩ / naturalPartSize.height;
            this.fitSize = fitIntoBounds(naturalSize, viewSize.width, naturalSize.height * this.partRatio);
            this.fitRatio = this.fitSize.Ϳ / naturalSize.width;
        }
    }

    public static u37f fitIntoAHeight(Size size, float height) {
        return new u37f((float) Math.floor(height / (size.height / (float) size.width)), height);
    }

    public static u37f fitIntoAWidth(Size size, float width) {
        return new u37f(width, (float) Math.floor(width / ((float) size.width / size.height)));
    }

    /**
     * Example: 1000x2000 into 500x800 has ratio 0.5; height 1000 exceeds 800, so width becomes
     * floor(0.5*800)=400, giving (400, 800).
     */
    public static u37f fitIntoBounds(Size size, float maxWidth, float maxHeight) {
        float ratio = (float) size.width / size.height;
        float height = (float) Math.floor(maxWidth / ratio);
        if (height > maxHeight) {
            maxWidth = (float) Math.floor(ratio * maxHeight);
        } else {
            maxHeight = height;
        }
        return new u37f(maxWidth, maxHeight);
    }
}
