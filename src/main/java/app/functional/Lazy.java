/*
 * Contract for a holder handing out one value through getValue, implemented here by SafeLazy,
 * SynchronizedLazy and UnsyncLazy.
 */
package app.functional;

public interface Lazy {
    Object getValue();
}
