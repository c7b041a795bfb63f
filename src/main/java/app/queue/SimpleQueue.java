/*
 * Minimal queue contract: offer items, poll them, test emptiness and clear.
 */
package app.queue;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object item);

    Object poll();
}
