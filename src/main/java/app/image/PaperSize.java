/*
 * Holds A4 sheet dimensions in millimetres and converts millimetres to pixels at a given DPI.
 */
package app.image;

/**
 * A4 纸张尺寸工具类，用于集中管理纸张大小和换算。
 */
public final class PaperSize {
    public static final int $stable = 0;
    public static final PaperSize INSTANCE = new PaperSize();

    /** 纸张宽度（毫米） */
    public static final float WIDTH_MM = 210f;
    /** 纸张高度（毫米） */
    public static final float HEIGHT_MM = 297f;

    /**
     * 将毫米转换为像素（基于给定分辨率 DPI）。
     */
    public static int mmToPx(float mm, int dpi) {
        // Divides by 25.4 mm per inch and truncates: 210 mm at 300 dpi gives 2480.3, so 2480.
        return (int) (mm / 25.4f * dpi);
    }
}
