/*
 * Four-argument callback returning R; it extends Kotlin's Function4 and Tag2.
 */
package functional.callback;

public interface Callback4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, app.functional.Tag2 {
   R invoke(P1 obj, P2 obj2, P3 obj3, P4 obj4);
}
