package app.collection;

import java.util.LinkedHashSet;

/**
 * The project's copy of RxJava's {@code OpenHashSet}: the set of disposables a
 * {@link app.disposables.CompositeDisposable} holds.
 */
public final class LaunchEntry extends LinkedHashSet<Object> {
    public Object[] keys() {
        return toArray();
    }
}
