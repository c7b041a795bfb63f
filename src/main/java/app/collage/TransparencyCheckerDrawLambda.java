/*
 * Cache-building block for drawWithCache. It reads the area size, converts both cell sizes with
 * ColorValues.toPx, and registers a CheckerboardDrawer behind the content with the resulting row
 * and column counts.
 */
package app.collage;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.draw.CacheDrawScope;

import functional.callback.Callback1;
import app.common.Intrinsics;

public final class TransparencyCheckerDrawLambda implements Callback1 {
    public TransparencyCheckerDrawLambda(float cellWidth, float cellHeight, ColorScheme scheme) {
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.scheme = scheme;
    }

    @Override
    public Object invoke(Object o) {
        ColorScheme scheme = this.scheme;
        CacheDrawScope scope = (CacheDrawScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithCache");
        float width = ColorValues.cacheWidth(scope);
        float height = ColorValues.cacheHeight(scope);
        // The int casts truncate. For example, a width of 100 with 30-wide cells gives 3 columns,
        // so a partial last cell is not counted.
        float cellWidthPx = ColorValues.toPx(scope, cellWidth);
        float cellHeightPx = ColorValues.toPx(scope, cellHeight);
        // rows and columns of checker cells that fit into the drawing area
        return scope.onDrawBehind(new CheckerboardDrawer(scheme, (int) (height / cellHeightPx), (int) (width / cellWidthPx),
                cellWidthPx, cellHeightPx));
    }

    public final float cellWidth;
    public final float cellHeight;
    public final ColorScheme scheme;
}
