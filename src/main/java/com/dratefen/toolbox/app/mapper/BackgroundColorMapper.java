package com.dratefen.toolbox.app.mapper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.image.AppUtils;
import app.image.OpenCvUtils;
import app.image.TempImageFiles;
import app.media.FragmentHelper;
import app.model.ImageItem;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the images picked for the GIF editor into frames, as ImageProcessFunction does for a
 * GIF's own frames: each image is fitted onto the background colour at the first image's size and
 * saved to the temp folder.
 */
public final class BackgroundColorMapper implements Function<List<FragmentHelper>, List<ImageItem>> {
    public final int backgroundColor;

    public BackgroundColorMapper(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public List<ImageItem> apply(List<FragmentHelper> media) {
        List<ImageItem> items = new ArrayList<>();
        if (media.isEmpty()) {
            return items;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(AppUtils.getMediaPath(media.get(0)), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return items;
        }
        for (FragmentHelper item : media) {
            String path = AppUtils.getMediaPath(item);
            Bitmap bitmap = OpenCvUtils.resizeWithBackground(path, width, height, backgroundColor);
            String framePath = TempImageFiles.saveBitmapToTempFile("gif_frame_" + System.currentTimeMillis() + "_" + new File(path).getName(), bitmap);
            items.add(new ImageItem(framePath, width, height));
        }
        return items;
    }
}
