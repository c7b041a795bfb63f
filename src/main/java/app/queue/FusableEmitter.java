/*
 * Marker type that adds no members of its own to u52e_2.
 */
package app.queue;

import u12a.u52e_2;

public interface FusableEmitter extends u52e_2 {
}
