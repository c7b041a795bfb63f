/*
 * Draws a hue wheel into the drawable's bounds, ignoring the bitmap passed to the constructor. A
 * sweep gradient lays the hues around the circle, and a white radial gradient on top fades from
 * solid white at the center to clear at the rim. Both shaders are rebuilt on every draw from the
 * current bounds, so a size change needs no extra call.
 */
package app.colorpicker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

public final class ColorWheelDrawable extends BitmapDrawable {
    public final Paint sweepPaint;
    public final Paint radialPaint;

    public ColorWheelDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        radialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        float centerX = width * 0.5f;
        float centerY = height * 0.5f;
        // The radius is half the smaller side, so the circle always fits the bounds. For example,
        // 200 by 100 bounds give a center of (100, 50) and a radius of 50.
        float radius = Math.min(width, height) * 0.5f;

        // Seven stops, each about one sixth apart, run red, magenta, blue, cyan, green, yellow and
        // back to red. This leaves no visible seam where the sweep starts and ends.
        SweepGradient sweepGradient = new SweepGradient(
                centerX,
                centerY,
                new int[]{
                        Color.RED,
                        Color.MAGENTA,
                        Color.BLUE,
                        Color.CYAN,
                        Color.GREEN,
                        Color.YELLOW,
                        Color.RED
                },
                new float[]{0f, 0.166f, 0.333f, 0.499f, 0.666f, 0.833f, 0.999f}
        );

        sweepPaint.setShader(sweepGradient);

        RadialGradient radialGradient = new RadialGradient(
                centerX,
                centerY,
                radius,
                0xFFFFFFFF,
                0x00FFFFFF,
                Shader.TileMode.CLAMP
        );

        radialPaint.setShader(radialGradient);

        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        // Drawn second so that the white overlay lightens the hues toward the center.
        canvas.drawCircle(centerX, centerY, radius, radialPaint);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the area outside the circle is left undrawn and the
        // overlay has partial alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha reaches only sweepPaint, and so does the color filter below. The radial overlay
        // keeps its own alpha and colors.
        sweepPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        sweepPaint.setColorFilter(filter);
    }
}
