/*
 * One-argument callback returning R; it extends Kotlin's Function1 and Tag2.
 */
package functional.callback;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, app.functional.Tag2 {
   R invoke(P1 obj);
}
