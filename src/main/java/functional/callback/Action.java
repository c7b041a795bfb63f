/*
 * Zero-argument callback returning R; it extends Kotlin's Function0 and Tag2.
 */
package functional.callback;

public interface Action<R> extends kotlin.jvm.functions.Function0<R>, app.functional.Tag2 {
   R invoke();
}
