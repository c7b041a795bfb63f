/*
 * Combines FusableQueue with u528_2 and adds no members of its own.
 */
package app.queue;

import u7d9.u528_2;

public interface FusableSubscriber extends FusableQueue, u528_2 {
}
