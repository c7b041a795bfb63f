package function;

/**
 * A predicate in the form of a function: {@code apply} answers whether its input (which may be
 * null) passes.
 */
public interface NullableFunction {
    boolean apply(Object input);
}
