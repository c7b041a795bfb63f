/*
 * Callable property that adds const and lateinit queries; subtypes add get and getter access.
 */
package app.reflect;

public interface KProperty extends KCallable {
    @Override
    Object call(Object... args);

    boolean isConst();

    boolean isLateinit();
}
