/*
 * Marker subtype of SimpleQueue that declares no extra methods of its own.
 */
package app.queue;

public interface ProducerQueue extends SimpleQueue {
}
