package functional.callback;

/**
 * Callback taking no arguments and returning an untyped result.
 */
public interface Action extends app.functional.Tag2 {
   Object invoke();
}
