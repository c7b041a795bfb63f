package functional.callback;

/**
 * The project's name for Kotlin's Function2 (so it is one with the real function types):
 * callback taking two untyped arguments and returning an untyped result.
 */
public interface Callback2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, app.functional.Tag2 {
   R invoke(P1 obj, P2 obj2);
}
