package app.ui2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorInt;

import app.image.AppUtils;
import app.image.TextRenderer;
import app.util.Display;
import app.util.StringUtils;

import com.dratefen.toolbox.mvvm.ui.WatermarkTextUI;

/**
 * Draws the watermark text tiled over the whole view; paint color and alpha follow the stored
 * fields.
 */
public final class WatermarkView2 extends View {

    // Attributes
    public Paint paint;
    public String watermarkText;
    public int textColor;
    public int textAlpha;
    public int textRotation;
    public float textSize;

    /**
     * Constructs the watermark view of the UI
     * @param context context of the UI
     */
    public WatermarkView2(WatermarkTextUI context) {
        super(context, null, 0);

        // Create the member variables
        watermarkText = "";
        textColor = Color.parseColor("#999999");
        textSize = 15.0f;
        textRotation = 45;
        // 255 is fully opaque, matching the alpha of the initial color.
        textAlpha = 255;

        // Create the paint used to draw the watermark
        paint = new Paint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextSize(AppUtils.spToPx(textSize));
    }

    /**
     * Returns the current text alpha
     *
     * @return text alpha
     */
    public int getTextAlpha() {
        return textAlpha;
    }

    /** Gets the current text rotation.
     *
     * @return text rotation
     */
    public int getTextRotation() {
        return textRotation;
    }

    /**
     * Gets the watermark text.
     *
     * @return watermark text
     */
    public String getWatermarkText() {
        return watermarkText;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A null or empty text draws nothing, leaving the view blank.
        if (StringUtils.isNullOrEmpty(watermarkText)) return;

        canvas.save();
        TextRenderer.drawTiledWatermark(canvas, getWidth(), getHeight(), paint, watermarkText, textRotation);

        canvas.restore();
    }

    /**
     * Defines the alpha value of the watermark text.
     * The alpha value defines the visibility of the watermark text.
     * The higher the value the more visible the text gets.
     *
     * @param alpha alpha value
     */
    public void setTextAlpha(int alpha) {
        if (paint == null) return;
        textAlpha = alpha;
        paint.setAlpha(textAlpha);
        invalidate();
    }

    /**
     * Defines the color of the watermark text.
     * The current text alpha is applied again after the color is set.
     *
     * @param color color int value
     */
    public void setTextColor(@ColorInt int color) {
        if (paint == null) return;
        textColor = color;
        paint.setColor(textColor);
        // setColor also replaces the paint's alpha with the color's own alpha channel, so the
        // stored alpha is applied again to keep it.
        paint.setAlpha(textAlpha);
        invalidate();
    }

    /** Defines the text rotation in degree.
     *
     * @param rotationInDegree rotation in degree
     */
    public void setTextRotation(int rotationInDegree) {
        // Rotation is not kept in the paint; it is passed to the renderer on each draw.
        textRotation = rotationInDegree;
        invalidate();
    }

    /**
     * Sets the text size of the watermark, scaled to pixels by the display density.
     *
     * @param sp text size before scaling
     */
    public void setTextSize(float sp) {
        textSize = sp;
        // Rounds to the nearest whole pixel for positive sizes, e.g. 15 sp at density 2.625 gives
        // 39.375 + 0.5 = 39.875, cast to 39.
        paint.setTextSize((int) (sp * Display.density + 0.5F));
        invalidate();
    }

    /**
     * Defines the watermark text.
     *
     * @param watermarkText watermark text
     */
    public void setWatermarkText(String watermarkText) {
        this.watermarkText = watermarkText;
        invalidate();
    }
}
