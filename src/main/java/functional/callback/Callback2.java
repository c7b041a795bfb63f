/*
 * Two-argument callback returning R; it extends Kotlin's Function2 and Tag2.
 */
package functional.callback;

public interface Callback2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, app.functional.Tag2 {
   R invoke(P1 obj, P2 obj2);
}
