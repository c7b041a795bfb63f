package app.channel;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Takes the shape an animated swatch moves toward (see app.common.ShapeDefaults). */
public interface ShapeTarget {
    void setShape(RoundedCornerShape shape);
}
