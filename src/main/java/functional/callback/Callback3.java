package functional.callback;

/**
 * Callback taking three untyped arguments and returning an untyped result.
 */
public interface Callback3 extends app.functional.Tag2 {
   Object invoke(Object obj, Object obj2, Object obj3);
}
