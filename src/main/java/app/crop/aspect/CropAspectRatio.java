/*
 * Value type for one crop choice: a title, a shape for its outline, an AspectRatio and an icon
 * list. The constructor has no icon parameter, so every instance holds EmptyList. Equality,
 * hashing and toString all use the same four fields.
 */
package app.crop.aspect;

import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import collect.EmptyList;

import app.common.Intrinsics;

public final class CropAspectRatio {
    public static final int $stable = 0;
    public final AspectRatio aspectRatio;
    public final List icons;
    public final Shape shape;
    public final String title;

    public CropAspectRatio(String title, GenericShape genericShape, AspectRatio aspectRatio) {
        // Icons cannot be set from outside, so every instance starts with the shared empty list.
        List icons = EmptyList.INSTANCE;
        this.title = title;
        this.shape = genericShape;
        this.aspectRatio = aspectRatio;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropAspectRatio)) {
            return false;
        }
        CropAspectRatio cropAspectRatio = (CropAspectRatio) obj;
        // Field-by-field comparison, so two choices built with equal title, shape and ratio
        // compare equal.
        return Intrinsics.areEqual(this.title, cropAspectRatio.title) && Intrinsics.areEqual(this.shape, cropAspectRatio.shape) && Intrinsics.areEqual(this.aspectRatio, cropAspectRatio.aspectRatio) && Intrinsics.areEqual(this.icons, cropAspectRatio.icons);
    }

    @Override
    public final int hashCode() {
        // The hash combines title, shape, aspectRatio and icons with the multiplier 31; a null
        // title, shape or aspectRatio would throw here.
        return this.icons.hashCode() + ((this.aspectRatio.hashCode() + ((this.shape.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CropAspectRatio(title=" + this.title + ", shape=" + this.shape + ", aspectRatio=" + this.aspectRatio + ", icons=" + this.icons + ')';
    }
}
