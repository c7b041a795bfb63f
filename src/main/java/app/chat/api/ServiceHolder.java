/*
 * Exposes one static service field, a SynchronizedLazy obtained from a LazyProvider when the class
 * initializes.
 */
package app.chat.api;

import app.action.LazyProvider;

import app.functional.SynchronizedLazy;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public static final SynchronizedLazy service = com.bumptech.glide.u52a.ޣ(new LazyProvider(11));
    public static final int $stable = 8;
}
