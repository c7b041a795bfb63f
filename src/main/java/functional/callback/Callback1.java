package functional.callback;

/**
 * The project's name for Kotlin's Function1 (so it is one with the real function types):
 * callback taking one untyped argument and returning an untyped result.
 */
public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, app.functional.Tag2 {
   R invoke(P1 obj);
}
