package app.functional;

/**
 * Kotlin's {@code ResultKt.throwOnFailure}: throws the exception of a failed Result value (Kotlin's
 * or the project's {@link Failure}); other values pass.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void rethrowFailure(Object result) {
        if (result instanceof Failure) {
            throw ResultChecks.<RuntimeException>rethrow(((Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
