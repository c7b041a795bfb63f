package ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the outside OCR engine of the "picture to text" tool (InpaintTask mode 1), which
 * can't be had. It reads dark printed text on a light ground: it cuts the picture into lines and
 * characters by their ink and names each character by the closest glyph of the platform's
 * sans-serif font (letters and digits).
 */
public final class TextRecognizer {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int CELL = 16;

    /**
     * The text read from the picture at path, one line per text line; "" when there is none.
     */
    public static String recognize(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return "";
        }
        boolean[][] ink = ink(bitmap);
        int height = ink.length;
        int width = height == 0 ? 0 : ink[0].length;
        StringBuilder text = new StringBuilder();
        int top = -1;
        for (int y = 0; y <= height; y++) {
            boolean inked = y < height && rowInked(ink, y, 0, width);
            if (inked && top < 0) {
                top = y;
            } else if (!inked && top >= 0) {
                String line = readLine(ink, top, y);
                if (!line.isEmpty()) {
                    text.append(text.length() > 0 ? "\n" : "").append(line);
                }
                top = -1;
            }
        }
        return text.toString();
    }

    private static String readLine(boolean[][] ink, int top, int bottom) {
        int width = ink[0].length;
        // the characters of the line: column runs with ink, each with its own ink top and bottom
        List<int[]> boxes = new ArrayList<>();
        int left = -1;
        for (int x = 0; x <= width; x++) {
            boolean inked = x < width && columnInked(ink, x, top, bottom);
            if (inked && left < 0) {
                left = x;
            } else if (!inked && left >= 0) {
                int glyphTop = top;
                int glyphBottom = bottom;
                while (!rowInked(ink, glyphTop, left, x)) {
                    glyphTop++;
                }
                while (!rowInked(ink, glyphBottom - 1, left, x)) {
                    glyphBottom--;
                }
                boxes.add(new int[]{left, x, glyphTop, glyphBottom});
                left = -1;
            }
        }
        // the baseline is where most characters end; the cap height sizes the font
        int baseline = bottom;
        int votes = 0;
        for (int[] box : boxes) {
            int count = 0;
            for (int[] other : boxes) {
                if (Math.abs(other[3] - box[3]) <= 1) {
                    count++;
                }
            }
            if (count > votes) {
                votes = count;
                baseline = box[3];
            }
        }
        int capHeight = Math.max(baseline - top, 1);
        List<int[]> metrics = new ArrayList<>();
        List<boolean[]> templates = templates(capHeight, metrics);
        StringBuilder line = new StringBuilder();
        int lastRight = -1;
        for (int[] box : boxes) {
            // a gap wider than a third of the cap height is a space
            if (lastRight >= 0 && box[0] - lastRight > capHeight / 3) {
                line.append(' ');
            }
            boolean[] glyph = cell(ink, box[0], box[1], box[2], box[3]);
            int best = 0;
            float bestScore = Float.MAX_VALUE;
            for (int i = 0; i < templates.size(); i++) {
                float score = 0;
                boolean[] template = templates.get(i);
                for (int k = 0; k < glyph.length; k++) {
                    if (glyph[k] != template[k]) {
                        score++;
                    }
                }
                // where the character sits against the baseline tells c from C and o from O
                int[] metric = metrics.get(i);
                score += (Math.abs(box[2] - baseline - metric[0]) + Math.abs(box[3] - baseline - metric[1])) * CELL * CELL / 4f / capHeight;
                if (score < bestScore) {
                    bestScore = score;
                    best = i;
                }
            }
            line.append(ALPHABET.charAt(best));
            lastRight = box[1];
        }
        return line.toString();
    }

    /**
     * Each letter and digit drawn in the platform font at the line's cap height, as cells, with
     * its top and bottom against the baseline in metrics.
     */
    private static List<boolean[]> templates(int capHeight, List<int[]> metrics) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(100);
        android.graphics.Rect capBounds = new android.graphics.Rect();
        paint.getTextBounds("H", 0, 1, capBounds);
        paint.setTextSize(100f * capHeight / Math.max(capBounds.height(), 1));
        int size = capHeight * 3;
        int baseline = capHeight * 2;
        List<boolean[]> templates = new ArrayList<>();
        for (int i = 0; i < ALPHABET.length(); i++) {
            String glyph = ALPHABET.substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            new Canvas(bitmap).drawText(glyph, capHeight / 2f, baseline, paint);
            boolean[][] ink = ink(bitmap);
            int left = size;
            int right = 0;
            int top = size;
            int bottom = 0;
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (ink[y][x]) {
                        left = Math.min(left, x);
                        right = Math.max(right, x + 1);
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y + 1);
                    }
                }
            }
            templates.add(right > left ? cell(ink, left, right, top, bottom) : new boolean[CELL * CELL]);
            metrics.add(new int[]{top - baseline, bottom - baseline});
            bitmap.recycle();
        }
        return templates;
    }

    /** The glyph inside the box, cut to its own ink and scaled to a CELL x CELL grid. */
    private static boolean[] cell(boolean[][] ink, int left, int right, int top, int bottom) {
        while (top < bottom - 1 && !rowInked(ink, top, left, right)) {
            top++;
        }
        while (bottom > top + 1 && !rowInked(ink, bottom - 1, left, right)) {
            bottom--;
        }
        boolean[] cell = new boolean[CELL * CELL];
        for (int cy = 0; cy < CELL; cy++) {
            for (int cx = 0; cx < CELL; cx++) {
                int x = left + (int) ((cx + 0.5f) * (right - left) / CELL);
                int y = top + (int) ((cy + 0.5f) * (bottom - top) / CELL);
                cell[cy * CELL + cx] = ink[y][x];
            }
        }
        return cell;
    }

    private static boolean[][] ink(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean[][] ink = new boolean[height][width];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int luma = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
            ink[i / width][i % width] = Color.alpha(p) > 127 && luma < 128;
        }
        return ink;
    }

    private static boolean rowInked(boolean[][] ink, int y, int left, int right) {
        for (int x = left; x < right; x++) {
            if (ink[y][x]) {
                return true;
            }
        }
        return false;
    }

    private static boolean columnInked(boolean[][] ink, int x, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            if (ink[y][x]) {
                return true;
            }
        }
        return false;
    }
}
