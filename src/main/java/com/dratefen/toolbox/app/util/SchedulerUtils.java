package com.dratefen.toolbox.app.util;

import util.Transformers;

/**
 * The io-to-main transformer ({@link Transformers#ioToMain()}): work on io, results on the main
 * thread.
 */
public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static Transformers ioToMain() {
        return Transformers.ioToMain();
    }
}
