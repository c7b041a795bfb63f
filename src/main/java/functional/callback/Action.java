package functional.callback;

/**
 * The project's name for Kotlin's Function0 (so it is one with the real function types):
 * callback taking no arguments and returning an untyped result.
 */
public interface Action<R> extends kotlin.jvm.functions.Function0<R>, app.functional.Tag2 {
   R invoke();
}
