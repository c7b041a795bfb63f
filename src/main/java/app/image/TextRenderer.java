/*
 * Draws text onto an Android Canvas. drawTiledWatermark rotates the canvas and repeats one string
 * in a grid; it leaves that rotation on the caller's canvas. drawMultilineText builds a Paint from
 * MarkInfo and draws one line, or several lines split on newlines. It scales and rotates about the
 * center of a padded bounds rectangle, inside save/restore.
 */
package app.image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import collect.EmptyList;
import collect.ListUtils;
import misc.ImageUtils;
import app.model.MarkInfo;
import text.StrUtils;
import app.util.Logger;
import app.utils.CommonUtils;

public final class TextRenderer {
    public static final int $stable = 0;
    public static final TextRenderer INSTANCE = new TextRenderer();

    public static final void drawTiledWatermark(Canvas canvas, int screenWidth, int screenHeight,
                                                Paint mPaint, String mText, int mRotate) {
        // Doubling the area and starting from negative coordinates lets the rotated grid still
        // reach the visible corners.
        screenWidth = screenWidth * 2;
        screenHeight = screenHeight * 2;
        Rect mHintRect = new Rect();
        mPaint.getTextBounds(mText, 0, mText.length(), mHintRect);
        canvas.rotate(mRotate);
        // the tiling steps below are multiples of the text width
        if (mHintRect.width() <= 0) {
            return;
        }
        // Both step sizes come from the text width. With a width of 100, columns are 300 apart and
        // rows 200 apart, and a 540-wide screen becomes -1080..1080, giving 8 columns.
        for (int x = -screenWidth; x <= screenWidth; x += mHintRect.width() * 3) {
            int y = -screenHeight;
            float markWidth = x + mHintRect.width() / 2.0f;
            while (y <= screenHeight + mHintRect.height()) {
                canvas.drawText(mText, markWidth, y, mPaint);
                y += mHintRect.width() * 2;
            }
        }
    }

    public static void drawMultilineText(
            Canvas canvas,
            MarkInfo info,
            float scale,
            int x,
            int y
    ) {
        final String text = info.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        final Paint paint = new Paint();
        paint.setTextSize(info.getTextSize());
        paint.setColor(info.getColor());
        paint.setAlpha(info.getAlpha());
        // Center alignment makes x the horizontal middle of each drawn line.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);

        final Rect tempRect = new Rect();
        final RectF scaleBound = new RectF();
        final float angle = info.getRotation();
        Logger.logError("开始绘制文本：" + text + ",x:" + x + ",y:" + y +
                ",scale:" + scale + ",rotate:" + angle);

        if (!StrUtils.contains(text, "\n")) {
            paint.getTextBounds(text, 0, text.length(), tempRect);
            // getTextBounds measures relative to the baseline origin, so this shift places the box
            // around the point where centered text is drawn.
            tempRect.offset(x - (tempRect.width() >> 1), y);
            // Pads the box by 32 px on each side; its center becomes the pivot for both scaling
            // and rotation.
            scaleBound.set(tempRect.left - 32, tempRect.top - 32,
                    tempRect.right + 32, tempRect.bottom + 32);
            CommonUtils.scaleFromCenter(scaleBound, scale);
            canvas.save();
            canvas.scale(scale, scale, scaleBound.centerX(), scaleBound.centerY());
            canvas.rotate(angle, scaleBound.centerX(), scaleBound.centerY());
            canvas.drawText(text, x, y, paint);
            canvas.restore();
        } else {
            // Splitting keeps empty pieces, so "a\n\nb\n" becomes ["a", "", "b", ""].
            final Pattern pattern = Pattern.compile("\n");
            StrUtils.checkLimit(0);
            final Matcher matcher = pattern.matcher(text);
            final List parts;
            if (!matcher.find()) {
                parts = ImageUtils.listOf(text);
            } else {
                final ArrayList<String> found = new ArrayList<>(10);
                int start = 0;
                do {
                    found.add(text.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                found.add(text.subSequence(start, text.length()).toString());
                parts = found;
            }

            // trailing empty lines are dropped
            Collection kept = EmptyList.INSTANCE;
            final ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    // After previous(), nextIndex() is the index of the last non-empty line, so
                    // adding 1 keeps it and drops only the trailing empties, giving ["a", "",
                    // "b"].
                    kept = ListUtils.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
            final String[] lines = (String[]) kept.toArray(new String[0]);
            // Text made only of newlines leaves no lines, and nothing is drawn.
            if (lines.length == 0) {
                return;
            }

            // Picks the line with the most characters, with the first one winning ties, and uses
            // it to measure the block's width.
            int longest = 0;
            for (int i = 1; i < lines.length; i++) {
                if (lines[longest].length() < lines[i].length()) {
                    longest = i;
                }
            }
            paint.getTextBounds(lines[longest], 0,
                    lines[longest].length(), tempRect);
            // Stretches the box to cover all lines: a bottom of 8, text size 40 and 3 lines give
            // (8 + 40 - 10) * 3 = 114.
            tempRect.bottom = (int) ((tempRect.bottom +
                    info.getTextSize() - 10) * lines.length);
            tempRect.offset(x - (tempRect.width() >> 1), y);
            scaleBound.set(tempRect.left - 32, tempRect.top - 32,
                    tempRect.right + 32, tempRect.bottom + 32);
            CommonUtils.scaleFromCenter(scaleBound, scale);
            canvas.save();
            canvas.scale(scale, scale, scaleBound.centerX(), scaleBound.centerY());
            canvas.rotate(angle, scaleBound.centerX(), scaleBound.centerY());
            for (int j = 0; j < lines.length; j++) {
                // Spaces lines evenly over the box height with integer math: with top -30 and
                // bottom 114 over 3 lines, the offsets are 0, 48 and 96.
                int lineOffset = (tempRect.bottom - tempRect.top) * j / lines.length;
                canvas.drawText(lines[j], x, y + lineOffset, paint);
            }
            canvas.restore();
        }
    }
}
