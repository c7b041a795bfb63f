package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Kotlin's {@code ArrayIterator}: iterates the elements of an array in order.
 */
public final class ElementIterator<T> implements Iterator<T> {
    public final T[] array;
    public int index;

    public ElementIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
