package functional.callback;

/**
 * Callback taking two untyped arguments and returning an untyped result.
 */
public interface Callback2 extends app.functional.Tag2 {
   Object invoke(Object obj, Object obj2);
}
