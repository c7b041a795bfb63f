/*
 * Custom view that tiles a text string across itself at an angle. The text, color, size, rotation
 * and alpha live in fields, and the paint-related ones are mirrored into one shared Paint. Each
 * setter updates its field and, where needed, the Paint, then calls invalidate so onDraw repaints.
 * onDraw measures the text once and steps a grid over twice the view size in every direction, so
 * that the rotated rows still cover the corners.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import app.common.Intrinsics;
import app.image.AppUtils;
import app.util.Display;
import app.util.StringUtils;

public final class WatermarkView extends View {

    public WatermarkView(final FragmentActivity fragmentActivity) {
        super(fragmentActivity, null, 0);

        this.watermarkText = "";

        // Defaults are grey text at 15 sp, 45 degrees of rotation and full alpha 255; the size is
        // converted from sp to pixels before it reaches the Paint.
        this.textColor = Color.parseColor("#999999");
        this.textSize = 15.0F;
        this.textRotation = 45;
        this.textAlpha = 255;

        this.paint = new Paint();
        paint.setColor(this.textColor);
        this.paint.setAntiAlias(true);

        this.paint.setTextSize(AppUtils.spToPx(this.textSize));
    }

    public String watermarkText;
    public int textColor;
    public float textSize;
    public int textRotation;
    public int textAlpha;

    public Paint paint;

    public int getTextAlpha() {
        return this.textAlpha;
    }

    public int getTextRotation() {
        return this.textRotation;
    }

    public String getWatermarkText() {
        return this.watermarkText;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        if (StringUtils.isNullOrEmpty(this.watermarkText)) {
            return;
        }

        int width = this.getWidth();
        int height = this.getHeight();

        Paint paint = this.paint;
        String watermarkText = this.watermarkText;
        int textRotation = this.textRotation;

        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "mPaint");
        Intrinsics.checkNotNullParameter(watermarkText, "mText");

        // The grid spans from minus to plus twice the width and height because rotation turns
        // content out of the view; e.g. a 300x200 view walks x from -600 to 600 and y from -400 to
        // 400 plus the text height.
        int width_x2 = width * 2;
        int height_x2 = height * 2;

        Rect boundsHolder = new Rect();

        paint.getTextBounds(watermarkText, 0, watermarkText.length(), boundsHolder);

        // A text without visible width would never advance the loops below.
        if (boundsHolder.width() <= 0) {
            return;
        }

        // save and restore keep the rotation from affecting later drawing on this canvas.
        canvas.save();
        // The canvas turns by textRotation degrees about its origin at the top-left corner, not
        // about the view's centre.
        canvas.rotate((float) textRotation);

        int startY = -height_x2;
        // Columns are 1.5 text widths apart, and each text is offset by half a width; e.g. 100 px
        // wide text gives columns every 150 px.
        for (int x = -width_x2; x <= width_x2; x += (int) (boundsHolder.width() * 1.5f)) {
            float baseX = boundsHolder.width() / 2.0f + x;
            // Rows are spaced by the text width, not its height, so longer text also widens the
            // vertical gaps.
            for (int y = startY; y <= boundsHolder.height() + height_x2; y += boundsHolder.width()) {
                canvas.drawText(watermarkText, baseX, (float) y, paint);
            }
        }

        canvas.restore();
    }

    public void setTextAlpha(final int alpha) {
        Paint paint = this.paint;
        if (paint != null) {
            this.textAlpha = alpha;

            // Paint alpha runs from 0 to 255; the stored value is reused by setTextColor.
            paint.setAlpha(this.textAlpha);

            this.invalidate();
        }
    }

    public void setTextColor(@ColorInt final int color) {
        Paint paint = this.paint;
        if (paint != null) {
            this.textColor = color;

            paint.setColor(this.textColor);
            // Paint setColor also replaces the alpha with the color's own, so the stored alpha is
            // applied again afterwards.
            paint.setAlpha(this.textAlpha);

            this.invalidate();
        }
    }

    public void setTextRotation(final int rotation) {
        // Rotation is read only in onDraw, so no Paint update is needed.
        this.textRotation = rotation;

        this.invalidate();
    }

    public void setTextSize(final float textsize) {
        this.textSize = textsize;

        // Converts from sp to pixels, as the constructor does.
        float sizePx = AppUtils.spToPx(textsize);
        this.paint.setTextSize(sizePx);

        this.invalidate();
    }

    public void setWatermarkText(final String text) {
        // invalidate schedules a redraw, so the new text appears on the next onDraw pass.
        this.watermarkText = text;

        this.invalidate();
    }
}
