package image.decode;

import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.collage2.ShapeData;
import app.template.TemplateItem;

/**
 * Reads a collage template from the name of its preview under assets/frame/. The name spells the
 * grid: "r" and then the number of frames in each row, top to bottom ("r12.png": one frame over
 * two), or "c" and the number of frames in each column, left to right. Rows (or columns) share the
 * collage equally, and so do the frames in one row (or column).
 */
public final class TemplateDecoder {

    private TemplateDecoder() {
    }

    /** Returns null for a name that spells no grid. */
    public static TemplateItem parseTemplate(String assetName) {
        String title = assetName.endsWith(".png") ? assetName.substring(0, assetName.length() - 4) : assetName;
        if (!title.matches("[rc][1-9]+")) {
            return null;
        }
        boolean rows = title.charAt(0) == 'r';
        String counts = title.substring(1);
        int lines = counts.length();
        List<ShapeData> shapes = new ArrayList<>();
        for (int line = 0; line < lines; line++) {
            int cells = counts.charAt(line) - '0';
            for (int cell = 0; cell < cells; cell++) {
                float lineStart = (float) line / lines;
                float lineEnd = line == lines - 1 ? 1f : (float) (line + 1) / lines;
                float cellStart = (float) cell / cells;
                float cellEnd = cell == cells - 1 ? 1f : (float) (cell + 1) / cells;
                RectF rect = rows ? new RectF(cellStart, lineStart, cellEnd, lineEnd)
                        : new RectF(lineStart, cellStart, lineEnd, cellEnd);
                shapes.add(new ShapeData(shapes.size(), rect));
            }
        }
        return new TemplateItem(Uri.parse("file:///android_asset/frame/" + assetName), title, shapes);
    }
}
