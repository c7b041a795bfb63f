/*
 * Comparator whose rule is chosen by Ϳ. Case 0 delegates to SurfaceSorter.Ϳ with the captured
 * sorter and both OutputConfigs. Any other value compares by a captured array of selector
 * callbacks, applied in array order.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import app.common.ComparisonUtils;

import functional.callback.Callback1;

import java.util.Comparator;

public final class u37f implements Comparator {
    public final int Ϳ;
    public final Object Ԩ;

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int i = this.Ϳ;
        Object captured = this.Ԩ;
        switch (i) {
            case 0:
                return SurfaceSorter.Ϳ((SurfaceSorter) captured, (SessionConfig.OutputConfig) left, (SessionConfig.OutputConfig) right);
            default:
                Callback1[] callbacks = (Callback1[]) captured;
                // Each selector maps both objects to Comparable keys, and the first non-zero
                // comparison decides. If every key ties, or the array is empty, the objects
                // compare as equal.
                for (Callback1 selector : callbacks) {
                    int compareValues = ComparisonUtils.compareValues((Comparable) selector.invoke(left), (Comparable) selector.invoke(right));
                    if (compareValues != 0) {
                        return compareValues;
                    }
                }
                return 0;
        }
    }

    public u37f(Object captured, int i) {
        this.Ϳ = i;
        this.Ԩ = captured;
    }
}
