package functional.callback;

/**
 * The project's name for Kotlin's Function3 (so it is one with the real function types):
 * callback taking three untyped arguments and returning an untyped result.
 */
public interface Callback3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, app.functional.Tag2 {
   R invoke(P1 obj, P2 obj2, P3 obj3);
}
