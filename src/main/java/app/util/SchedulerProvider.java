package app.util;

import util.Transformers;

/**
 * The io-to-main transformer ({@link Transformers#ioToMain()}): work on io, results on the main
 * thread.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Transformers scheduler() {
        return Transformers.ioToMain();
    }
}
