package functional.callback;

/**
 * Callback taking five untyped arguments and returning an untyped result.
 */
public interface Callback5 extends app.functional.Tag2 {
   Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
