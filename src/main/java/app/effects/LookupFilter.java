/*
 * Recolours an image file through a colour lookup table on the GPU. The table Bitmap is decoded
 * from an app mipmap resource and attached to a GPUImageLookupFilter. The source file is then
 * decoded and rendered offscreen with that filter by a GPUImage on the app context. The filtered
 * Bitmap is saved as a timestamp-named temp image, and its path is returned.
 */
package app.effects;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

import app.image.TempImageFiles;
import app.util.Logger;

public final class LookupFilter implements FilterEffect {
    public static final int $stable = 0;

    @Override
    public String name() {
        return "lookup";
    }

    @Override
    public String applyFilter(String sourcePath) {
        GPUImage gpuImage = new GPUImage(App.Companion.getContext());
        GPUImageLookupFilter filter = new GPUImageLookupFilter();
        Resources resources = App.Companion.getContext().getResources();
        // The table is decoded again on every call; decodeResource returns null when the resource
        // can't be decoded.
        Bitmap image = BitmapFactory.decodeResource(resources, R.mipmap.lookup_amatorka);
        // a recycled lookup bitmap is ignored; otherwise it is stored and uploaded on the next draw
        if (image == null || !image.isRecycled()) {
            filter.setBitmap(image);
        }
        // The table must be attached before this call, because this call sets the filter that the
        // later draw uses.
        gpuImage.setFilter(filter);
        Bitmap src = BitmapFactory.decodeFile(sourcePath);
        gpuImage.setImage(src);
        // Draws the source with the lookup filter that was set, so setFilter and setImage must
        // both come earlier.
        Bitmap bmp = gpuImage.getBitmapWithFilterApplied();
        Logger.logError("bmp:" + bmp);
        TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
        return TempImageFiles.saveBitmapToTemp(tempImageFiles, bmp, "temp_" + System.currentTimeMillis());
    }
}
