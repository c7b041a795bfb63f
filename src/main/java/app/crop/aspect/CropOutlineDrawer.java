/*
 * Cache-draw callback for one crop choice. When the cache block runs, it builds the outline of the
 * choice's shape at the current draw size, using the captured layout direction and density. It
 * then returns an OutlineBorderDrawer that draws with the content each frame.
 */
package app.crop.aspect;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import functional.callback.Callback1;

public final class CropOutlineDrawer implements Callback1 {
    public final CropAspectRatio cropAspectRatio;
    public final LayoutDirection layoutDirection;
    public final Density density;
    public final long size;

    public CropOutlineDrawer(CropAspectRatio cropAspectRatio, LayoutDirection layoutDirection, Density density, long size) {
        this.cropAspectRatio = cropAspectRatio;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.size = size;
    }

    @Override
    public final Object invoke(Object o) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) o;
        // The outline is sized to the whole draw area, so its bounds depend on the shape and need
        // not fill that area.
        Outline outlineCreateOutline_Pq9zytI = this.cropAspectRatio.shape.createOutline_Pq9zytI(cacheDrawScope.getSize_NH_jbRc(), this.layoutDirection, this.density);
        // The border drawer gets the area's width and height, the outline bounds' width and
        // height, the outline itself and the captured size value.
        return cacheDrawScope.onDrawWithContent(new OutlineBorderDrawer(Size.getWidth_impl(cacheDrawScope.getSize_NH_jbRc()), outlineCreateOutline_Pq9zytI.getBounds().getWidth(), Size.getHeight_impl(cacheDrawScope.getSize_NH_jbRc()), outlineCreateOutline_Pq9zytI.getBounds().getHeight(), outlineCreateOutline_Pq9zytI, this.size));
    }
}
