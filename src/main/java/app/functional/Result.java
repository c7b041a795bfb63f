/*
 * Static helper for values that may be a Failure: exceptionOrNull returns the wrapped exception
 * for a Failure and null for anything else, null included, since instanceof is false for null.
 */
package app.functional;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final FailureCompanion Companion = new FailureCompanion();

    public static final Throwable exceptionOrNull(final Object obj) {
        Throwable ex;
        if (obj instanceof Failure) {
            ex = ((Failure) obj).exception;
        } else {
            ex = null;
        }
        return ex;
    }
}
