/*
 * Holds one arbitrary value; its Companion field is a shared SizeHelper instance.
 */
package app.action;

public final class BoxedValue {

    public static final SizeHelper Companion = new SizeHelper();

    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }
}
