/*
 * Mutable watermark settings that start from defaults, so a fresh instance can be used without
 * setting anything. Only imagePath starts as null. The setters store values without range checks.
 */
package app.model;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public final class WatermarkConfig {

    private int alpha = 255;

    /**
     * Color.parseColor turns the six-digit hex string into an ARGB int with full alpha, once per
     * instance.
     */
    @ColorInt
    private int color = Color.parseColor("#999999");

    private String imagePath;

    private int mRotation = 45;

    private String text = "";

    private int textSize = 14;

    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return color;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getRotation() {
        return mRotation;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRotation(int mRotation) {
        this.mRotation = mRotation;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
