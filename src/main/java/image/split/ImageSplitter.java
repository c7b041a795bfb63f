/*
 * Cuts a picture into a grid of rows and columns and saves each piece as a temporary image,
 * returning the saved paths in row-major order. split picks one of four routes: returning the
 * source path unchanged, cutting columns only, cutting rows only, or cutting each row strip and
 * then passing it to splitByColumns. Strip sizes come from dividing the bitmap size as a float and
 * truncating each offset and size to int.
 */
package image.split;

import java.util.ArrayList;

import app.common.Intrinsics;
import app.image.TempImageFiles;

import collections.ImageUtils;

/**
 * 图片切割
 */
public final class ImageSplitter {
    public static final int $stable = 0;
    public static final ImageSplitter INSTANCE = new ImageSplitter();

    /**
     * 切割图片
     * @param imageUri 源图片路径
     * @param params 切割参数
     * @return 切割后的图片列表
     */
    public static ArrayList split(String imageUri, SplitParams params) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(params, "params");

        int rowsCount = params.rowsCount;
        int columnsCount = params.columnsCount;

        // When both counts are 1 or less, including zero or negative values, nothing is decoded or
        // written, and the list holds only the original path.
        if (columnsCount <= 1 && rowsCount <= 1) {
            return ImageUtils.toArrayList(new String[]{imageUri});
        }

        // Load the source image
        android.graphics.Bitmap sourceBitmap = android.graphics.BitmapFactory.decodeFile(imageUri);
        Intrinsics.checkNotNull(sourceBitmap);

        ArrayList resultPaths;
        // Reached only when columnsCount is above 1, so this is a single row cut into columns.
        if (rowsCount <= 1) {
            resultPaths = ImageSplitter.splitByColumns(columnsCount, sourceBitmap);
        } else if (columnsCount <= 1) {
            // For example, a height of 1000 with 3 rows gives 333.33, which yields strips at tops
            // 0, 333 and 666, each 333 pixels high.
            float rowHeight = (float) sourceBitmap.getHeight() / rowsCount;
            ArrayList croppedPathsVertical = new ArrayList();

            for (int i = 0; i < rowsCount; i++) {
                int top = (int) (i * rowHeight);
                int height = (int) rowHeight;
                // Trims a strip whose truncated top plus height would pass the bottom edge,
                // because createBitmap rejects an area outside the source.
                if (top + height > sourceBitmap.getHeight()) {
                    height = sourceBitmap.getHeight() - top;
                }

                android.graphics.Bitmap croppedBitmap = android.graphics.Bitmap.createBitmap(sourceBitmap, 0, top, sourceBitmap.getWidth(), height);
                Intrinsics.checkNotNullExpressionValue(croppedBitmap, "createBitmap(...)");

                // Names look like <millis>_<row index>.
                String path = TempImageFiles.saveBitmapToTemp(TempImageFiles.INSTANCE, croppedBitmap, System.currentTimeMillis() + "_" + i);
                croppedPathsVertical.add(path);
            }

            resultPaths = croppedPathsVertical;
        } else {
            // Both counts are above 1 here: each row strip is cut the same way as in the rows-only
            // branch, then split into columns.
            float rowHeight = (float) sourceBitmap.getHeight() / rowsCount;
            ArrayList resultPathsForGrid = new ArrayList();

            for (int row = 0; row < rowsCount; row++) {
                int top = (int) (row * rowHeight);
                int height = (int) rowHeight;
                if (top + height > sourceBitmap.getHeight()) {
                    height = sourceBitmap.getHeight() - top;
                }
                android.graphics.Bitmap croppedBitmap = android.graphics.Bitmap.createBitmap(sourceBitmap, 0, top, sourceBitmap.getWidth(), height);

                Intrinsics.checkNotNullExpressionValue(croppedBitmap, "createBitmap(...)");

                // The "_" + row part makes names like <millis>_2_1 for row 2, column 1, so pieces
                // from different rows get different names.
                resultPathsForGrid.addAll(ImageSplitter.splitByColumns(columnsCount, croppedBitmap, "_" + row));
            }

            resultPaths = resultPathsForGrid;
        }

        return resultPaths;
    }

    /**
     * The public form passes an empty name part, giving names like <millis>_<column index>.
     */
    public static ArrayList splitByColumns(int columns, android.graphics.Bitmap sourceBitmap) {
        return splitByColumns(columns, sourceBitmap, "");
    }

    private static ArrayList splitByColumns(int columns, android.graphics.Bitmap sourceBitmap, String namePart) {
        // For example, a width of 1000 with 3 columns gives 333.33, so the pieces start at 0, 333
        // and 666 and are 333 pixels wide.
        float columnWidth = (float) sourceBitmap.getWidth() / columns;
        ArrayList resultPaths = new ArrayList();

        for (int i = 0; i < columns; i++) {
            int left = (int) (i * columnWidth);
            int width = (int) columnWidth;
            // Keeps the last column inside the bitmap when truncation would push left + width past
            // its width.
            if (left + width > sourceBitmap.getWidth()) {
                width = sourceBitmap.getWidth() - left;
            }

            android.graphics.Bitmap croppedBitmap = android.graphics.Bitmap.createBitmap(sourceBitmap, left, 0, width, sourceBitmap.getHeight());
            Intrinsics.checkNotNullExpressionValue(croppedBitmap, "createBitmap(...)");

            // The timestamp is read again for each piece, so pieces of one split can carry
            // different millisecond prefixes.
            String path = TempImageFiles.saveBitmapToTemp(TempImageFiles.INSTANCE, croppedBitmap, System.currentTimeMillis() + namePart + "_" + i);
            resultPaths.add(path);
        }

        return resultPaths;
    }
}
