/*
 * Seven-argument callback returning R; it extends Kotlin's Function7 and Tag2 with typed invoke.
 */
package functional.callback;

public interface Callback7<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R>, app.functional.Tag2 {
   R invoke(P1 obj, P2 obj2, P3 obj3, P4 obj4, P5 obj5, P6 obj6, P7 obj7);
}
