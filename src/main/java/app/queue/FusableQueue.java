/*
 * Adds fusion mode constants to SimpleQueue; ANY is the bitwise union of SYNC and ASYNC.
 */
package app.queue;

public interface FusableQueue extends SimpleQueue {
    public static final int ANY = 3;
    public static final int ASYNC = 2;
    public static final int BOUNDARY = 4;
    public static final int NONE = 0;
    public static final int SYNC = 1;

    int requestFusion();
}
