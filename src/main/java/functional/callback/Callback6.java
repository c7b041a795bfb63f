/*
 * Six-argument callback returning R; it extends Kotlin's Function6 and also Tag2.
 */
package functional.callback;

public interface Callback6<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R>, app.functional.Tag2 {
   R invoke(P1 obj, P2 obj2, P3 obj3, P4 obj4, P5 obj5, P6 obj6);
}
