/*
 * Runs a two-argument coroutine body that takes a scope and starts four corner animators: top
 * start, top end, bottom start and bottom end. All four share one CornerRadiusAnimations target
 * and one CornerBasedShape. invoke goes through create first, so each call works on a fresh
 * instance with its own scope.
 */
package app.collage.anim;

import androidx.compose.foundation.shape.CornerBasedShape;

import u6c0.u790_2;

import u78a.u79a_2;

import app.functional.u788_2;

public final class ShapeLoadCoroutine extends u7cc.u58f_2 implements uec3.u52e_2 {
    /**
     * Stays null until create assigns it, and invokeSuspend reads it back as the launch scope.
     */
    public Object scope;
    public final CornerRadiusAnimations animations;
    public final CornerBasedShape shape;

    public ShapeLoadCoroutine(CornerRadiusAnimations animations, CornerBasedShape shape, u159.u52c_2 completion) {
        // The 2 matches the two arguments that invoke accepts.
        super(2, completion);
        this.animations = animations;
        this.shape = shape;
    }

    @Override
    public final u159.u52c_2 create(Object value, u159.u52c_2 completion) {
        // A new instance is built instead of reusing this one, so one invocation's scope is never
        // overwritten by another's.
        ShapeLoadCoroutine it = new ShapeLoadCoroutine(this.animations, this.shape, completion);
        it.scope = value;
        return it;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // u788_2.INSTANCE is passed as the result, and the body only hands it to the first call
        // before reading its fields.
        return ((ShapeLoadCoroutine) create((u790_2) p1, (u159.u52c_2) p2)).invokeSuspend(u788_2.INSTANCE);
    }

    // Launches one animation per corner in the receiving scope; returns the last launched job
    @Override
    public final Object invokeSuspend(Object result) {
        uec4.u37f suspended = uec4.u37f.COROUTINE_SUSPENDED;
        com.bumptech.glide.u52c_2.ވ(result);
        u790_2 launchScope = (u790_2) this.scope;
        CornerRadiusAnimations target = this.animations;
        CornerBasedShape cornerShape = this.shape;
        // Each animator gets the same target and shape, null as its completion and 3 as the last
        // argument, in a fixed corner order.
        u79a_2.ބ(launchScope, null, null, new TopStartCornerAnimator(target, cornerShape, null), 3);
        u79a_2.ބ(launchScope, null, null, new TopEndCornerAnimator(target, cornerShape, null), 3);
        u79a_2.ބ(launchScope, null, null, new BottomStartCornerAnimator(target, cornerShape, null), 3);
        // Only the fourth call's return value becomes the body's result, and the first three
        // results are dropped.
        return u79a_2.ބ(launchScope, null, null, new BottomEndCornerAnimator(target, cornerShape, null), 3);
    }
}
