package app.meta;

/**
 * A fetcher factory entry that ViewActionTask (case 0) pairs with the class it serves.
 */
public interface Descriptor {
}
