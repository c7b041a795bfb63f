package app.shape;

import androidx.compose.foundation.shape.GenericShape;

import app.crop.aspect.AspectRatio;
import kotlin.jvm.functions.Function3;

public final class ShapeHelper {

    private ShapeHelper() {
    }

    /** A rectangle at the origin fitted to the ratio (ShapeAndHandlerLambda kind 0 builds it). */
    @SuppressWarnings("unchecked")
    public static GenericShape createShape(AspectRatio ratio) {
        return new GenericShape((Function3) new ShapeAndHandlerLambda(ratio, 0));
    }
}
