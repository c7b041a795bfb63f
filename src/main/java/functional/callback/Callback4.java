package functional.callback;

/**
 * Callback taking four untyped arguments and returning an untyped result.
 */
public interface Callback4 extends app.functional.Tag2 {
   Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
