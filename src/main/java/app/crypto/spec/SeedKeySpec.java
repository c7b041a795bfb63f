/*
 * Carries key material as a KeySpec: a round count, two tables of short rows and a tail array,
 * with every array stored as given and not copied.
 */
package app.crypto.spec;

import java.security.spec.KeySpec;

public final class SeedKeySpec implements KeySpec {
    public final int rounds;
    public final short[][] leftKeys;
    public final short[][] rightKeys;
    public final short[] tail;

    public SeedKeySpec(int rounds, short[][] leftKeys, short[][] rightKeys, short[] tail) {
        this.rounds = rounds;
        this.leftKeys = leftKeys;
        this.rightKeys = rightKeys;
        this.tail = tail;
    }
}
