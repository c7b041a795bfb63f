/*
 * Compose Shape whose corner radii follow CornerRadiusAnimations. Every outline request reads the
 * four animated values, clamps each one and builds a RoundedCornerShape from them, so each
 * recreated outline reflects the animation's current state.
 */
package com.dratefen.toolbox.mvvm.compose.collages.modifier;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.collage.anim.CornerRadiusAnimations;

import rangeutil.RangeUtils;

import ranges.FloatRange;

/**
 * 动画圆角框架
 */
public final class ContainerShapeDefaultsKt$rememberAnimatedShapeImpl$1$1 implements Shape {

    /**
     * Source of the four animated radii, read afresh on every createOutline call.
     */
    public final CornerRadiusAnimations animations;

    public ContainerShapeDefaultsKt$rememberAnimatedShapeImpl$1$1(CornerRadiusAnimations animations) {
        this.animations = animations;
    }

    @Override
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        // Only the height sets the cap, not the width. Example: with a height of 100 px, animated
        // radii 80, 30, -5 and 10 become 50, 30, 0 and 10. A height of 0 squares every corner.
        float coerceAtMost = (Size.getHeight_impl(size) / 2);
        // each corner radius is kept between 0 and half the height
        FloatRange radiusRange = new FloatRange(0.0F, coerceAtMost);
        float topStart = ((Number) RangeUtils.coerceIn(
                ((Number) animations.topStartRadius.getValue()).floatValue(),
                radiusRange
        )).floatValue();
        float topEnd = ((Number) RangeUtils.coerceIn(
                ((Number) animations.topEndRadius.getValue()).floatValue(),
                radiusRange
        )).floatValue();
        float bottomStart = ((Number) RangeUtils.coerceIn(
                ((Number) animations.bottomStartRadius.getValue()).floatValue(),
                radiusRange
        )).floatValue();
        // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that order, so
        // bottomEnd is clamped inline in the third slot. These float arguments are pixels, and
        // start and end follow layoutDirection.
        return RoundedCornerShapeKt.RoundedCornerShape(
                topStart,
                topEnd,
                ((Number) RangeUtils.coerceIn(
                        Float.valueOf(((Number) animations.bottomEndRadius.getValue()).floatValue()),
                        radiusRange
                )).floatValue(),
                bottomStart
        ).createOutline_Pq9zytI(size, layoutDirection, density);
    }
}
