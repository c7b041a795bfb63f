/*
 * Map step that turns a list of image file paths into one stitched JPEG and returns what
 * BitmapUtils.convertToJpg gives for it. The stitching_image_vertical preference picks the axis.
 * Both branches make three passes: decode every file while choosing a shared size, scale each
 * bitmap to that size while summing the other dimension plus spacing, then draw the parts onto a
 * background-filled canvas and save it. apply keeps no state between calls, so INSTANCE can be
 * reused.
 */
package app.image.tools;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import app.common.Intrinsics;
import app.image.BitmapUtils;
import app.image.TempImageFiles;
import app.reactive.MapFunction;
import app.util.PreferencesStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片拼接：按设置将多张图片纵向或横向拼接并保存
 */
public final class ImageStitchingFunction implements MapFunction {
    public static final ImageStitchingFunction INSTANCE;

    static {
        ImageStitchingFunction instance = new ImageStitchingFunction();
        INSTANCE = instance;
    }

    @Override
    public final Object apply(Object v) {
        List<String> paths = (List<String>)((List)v);
        Intrinsics.checkNotNullParameter(paths, "it");

        String result;

        SharedPreferences preferences = PreferencesStore.preferences;
        Intrinsics.checkNotNull(preferences);

        // When the key was never written this defaults to vertical;
        // ImageStitchingVerticalOnCommand and ImageStitchingVerticalOffCommand write it.
        if(preferences.getBoolean("stitching_image_vertical", true)){
            // 获取相关数据
            int stitchType = PreferencesStore.getInt(0, "stitching_image_type");
            int spacing = PreferencesStore.getInt(50, "stitching_bg_spacing");
            int bgColor = PreferencesStore.getInt(-1, "stitching_bg_color");


            // 获取所有位图，得出统一宽度
            ArrayList bitmaps = new ArrayList();
            // For an empty list this stays 0, and Bitmap.createBitmap then rejects the 0 by 0
            // output with an exception.
            int targetWidth = 0;

            for (String path : paths){
                Bitmap source = BitmapFactory.decodeFile((String)path);
                Intrinsics.checkNotNull(source);
                bitmaps.add(source);

                // 类型为0时取最大宽度，否则取最小宽度
                if (targetWidth != 0){
                    int width = source.getWidth();
                    if (stitchType == 0){
                        if (width <= targetWidth){
                            continue;
                        }
                    }
                    else if (width >= targetWidth){
                        continue;
                    }
                }

                targetWidth = source.getWidth();
            }
            ArrayList scaledBitmaps = new ArrayList();
            int count = bitmaps.size();
            int totalHeight = 0;
            int index = 0;

            // 将位图进行缩放合并获得高度
            while (index < count){
                Bitmap target = (Bitmap) bitmaps.get(index);
                Intrinsics.checkNotNullParameter(target, "target");
                int width = target.getWidth();
                int height = target.getHeight();
                Matrix matrix = new Matrix();
                // A uniform scale keeps each image's aspect ratio. Continuing the type 0 example
                // with heights 50, 100, 60, the scales are 2, 1 and about 1.33, giving heights
                // 100, 100 and 80.
                float scale = (float) targetWidth / (float)width;
                matrix.postScale(scale, scale);

                Bitmap scaled = Bitmap.createBitmap(target, 0, 0, width, height, matrix, true);
                Intrinsics.checkNotNullExpressionValue(scaled, "createBitmap(...)");
                // If createBitmap hands back the source itself, as it can when no scaling is
                // needed, that bitmap is the one being kept and must not be recycled.
                if (!Intrinsics.areEqual(target, scaled) && !target.isRecycled()){
                    target.recycle();
                }

                scaledBitmaps.add(scaled);
                int lastIndex = paths.size() - 1;
                int step = scaled.getHeight();
                // Spacing follows every image except the last, so the example totals 100 + 50 +
                // 100 + 50 + 80 = 380.
                if (index != lastIndex){
                    step = step + spacing;
                }

                index++;
                totalHeight = totalHeight + step;
            }

            // 开始拼接位图
            Bitmap output = Bitmap.createBitmap(targetWidth, totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawColor(bgColor);
            int scaledCount = scaledBitmaps.size();
            index = 0;
            int offset = index;

            while (true){
                if (index >= scaledCount){
                    String name = "stitching_" + System.currentTimeMillis();
                    result = BitmapUtils.convertToJpg(TempImageFiles.saveJpgToTemp(output, name, 85), "stitching_" + System.currentTimeMillis());
                    break;
                }

                Bitmap part = (Bitmap) scaledBitmaps.get(index);
                // offset advances by the same rule that sized the canvas, so the last part ends at
                // the bottom edge.
                canvas.drawBitmap(part, 0.0F, (float) offset, null);
                int advance;
                if (index != paths.size() - 1){
                    advance = part.getHeight() + spacing;
                }
                else {
                    advance = part.getHeight();
                }

                offset += advance;
                // A part's pixels now live in output, so it is recycled right after drawing to
                // keep fewer bitmaps alive at once.
                if (!part.isRecycled()){
                    part.recycle();
                }
                index++;
            }
        }
        else{
            // 获取相关数据
            int stitchType = PreferencesStore.getInt(0, "stitching_image_type");
            int spacing = PreferencesStore.getInt(50, "stitching_bg_spacing");
            int bgColor = PreferencesStore.getInt(-1, "stitching_bg_color");


            // 获取所有位图，得出统一高度
            ArrayList bitmaps = new ArrayList();
            // This branch mirrors the vertical one with width and height swapped: type 0 keeps the
            // tallest image, any other type the shortest.
            int targetHeight = 0;

            for (String path : paths){
                Bitmap source = BitmapFactory.decodeFile((String)path);
                Intrinsics.checkNotNull(source);
                bitmaps.add(source);

                // 类型为0时取最大高度，否则取最小高度
                if (targetHeight != 0){
                    int height = source.getHeight();
                    if (stitchType == 0){
                        if (height <= targetHeight){
                            continue;
                        }
                    }
                    else if (height >= targetHeight){
                        continue;
                    }
                }

                targetHeight = source.getHeight();
            }

            // 将位图进行缩放合并获得宽度
            ArrayList scaledBitmaps = new ArrayList();
            int count = bitmaps.size();
            int totalWidth = 0;
            int index = 0;
            while (index < count){
                Bitmap target = (Bitmap) bitmaps.get(index);
                Intrinsics.checkNotNullParameter(target, "target");
                int width = target.getWidth();
                int height = target.getHeight();
                Matrix matrix = new Matrix();
                // For example, a target height of 200 and a 400 by 100 image give scale 2 and an
                // 800 by 200 part.
                float scale = (float) targetHeight / (float)height;
                matrix.postScale(scale, scale);

                Bitmap scaled = Bitmap.createBitmap(target, 0, 0, width, height, matrix, true);
                Intrinsics.checkNotNullExpressionValue(scaled, "createBitmap(...)");
                if (!Intrinsics.areEqual(target, scaled) && !target.isRecycled()){
                    target.recycle();
                }

                scaledBitmaps.add(scaled);
                int lastIndex = paths.size() - 1;
                int step = scaled.getWidth();
                if (index != lastIndex){
                    step = step + spacing;
                }

                index++;
                totalWidth = totalWidth + step;
            }

            // 开始拼接位图
            Bitmap output = Bitmap.createBitmap(totalWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawColor(bgColor);
            int scaledCount = scaledBitmaps.size();
            index = 0;
            int offset = index;

            while (true){
                if (index >= scaledCount){
                    String name = "stitching_" + System.currentTimeMillis();
                    result = BitmapUtils.convertToJpg(TempImageFiles.saveJpgToTemp(output, name, 85), "stitching_" + System.currentTimeMillis());
                    break;
                }

                Bitmap part = (Bitmap) scaledBitmaps.get(index);
                // Parts go left to right at the running x offset, each with its top at 0.
                canvas.drawBitmap(part, (float) offset, 0.0F, null);
                int advance;
                if (index != paths.size() - 1){
                    advance = part.getWidth() + spacing;
                }
                else {
                    advance = part.getWidth();
                }

                offset += advance;
                if (!part.isRecycled()){
                    part.recycle();
                }
                index++;
            }
        }
        return result;
    }
}
