/*
 * Wraps a thrown exception as a serializable value whose equality, hash and text all come from
 * that exception; the constructor rejects a null exception through Intrinsics.
 */
package app.functional;

import java.io.Serializable;

import app.common.Intrinsics;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(final Throwable exception) {
        super();

        Intrinsics.checkNotNullParameter(exception, "exception");

        this.exception = exception;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof Failure) {
            if (Intrinsics.areEqual(this.exception, ((Failure) obj).exception)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constructor's null check lets this call the exception's hashCode without a guard.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        String str = "Failure(" + exception + ')';
        return str;
    }
}
