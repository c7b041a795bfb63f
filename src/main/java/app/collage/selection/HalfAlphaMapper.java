/*
 * Maps any Boolean to the constant 0.5f; the flag is unboxed only, so a null or non-Boolean
 * argument throws.
 */
package app.collage.selection;

import functional.callback.Callback1;

public final class HalfAlphaMapper implements Callback1 {
    public static final HalfAlphaMapper INSTANCE = new HalfAlphaMapper();

    @Override
    public final Object invoke(Object flagArg) {
        ((Boolean) flagArg).booleanValue();
        return 0.5f;
    }
}
