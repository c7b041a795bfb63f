/*
 * Three-argument callback returning R; it extends Kotlin's Function3 and Tag2.
 */
package functional.callback;

public interface Callback3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, app.functional.Tag2 {
   R invoke(P1 obj, P2 obj2, P3 obj3);
}
