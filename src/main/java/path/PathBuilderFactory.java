package path;

/**
 * Where R8 left a value only handed over (the base screens' pathEvent, a binding's unused item
 * variable), the value comes here, and nothing is kept or done with it.
 */
public final class PathBuilderFactory {

    private PathBuilderFactory() {
    }

    public static void handleEvent(Object value) {
    }

    public static void handle(Object value) {
    }

    public static void accept(Object value) {
    }

    public static void checkItem(Object value) {
    }

    public static void build(Object value) {
    }
}
