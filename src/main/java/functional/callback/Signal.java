/*
 * Interface with no members of its own that only extends Tag2.
 */
package functional.callback;

public interface Signal extends app.functional.Tag2 {
}
