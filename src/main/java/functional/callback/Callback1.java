package functional.callback;

/**
 * Callback taking one untyped argument and returning an untyped result.
 */
public interface Callback1 extends app.functional.Tag2 {
   Object invoke(Object obj);
}
