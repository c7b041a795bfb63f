package com.bumptech.glide;

import app.functional.Lazies;
import app.functional.Lazy;
import app.functional.LazyModeSwitchMap;
import app.functional.SafeLazy;
import app.functional.SynchronizedLazy;
import app.functional.UnsyncLazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * An R8 static-merge class of project helpers (not Glide). The lazy factories are Kotlin's
 * {@code lazy(initializer)} and {@code lazy(mode, initializer)}.
 */
public final class u52a {
    private u52a() {
    }

    /** Whether the rect holds the point (RectF.contains). */
    public static boolean ޅ(android.graphics.RectF rect, android.graphics.PointF point) {
        return rect.contains(point.x, point.y);
    }

    /** lazy(initializer) */
    public static SynchronizedLazy ޣ(Function0 initializer) {
        return Lazies.lazyOf(initializer);
    }

    /** lazy(mode, initializer) */
    public static Lazy ޢ(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        switch (LazyModeSwitchMap.$EnumSwitchMapping$0[mode.ordinal()]) {
            case 1:
                return new SynchronizedLazy(Lazies.asAction(initializer));
            case 2:
                return new SafeLazy(Lazies.asAction(initializer));
            case 3:
                return new UnsyncLazy(Lazies.asAction(initializer));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
