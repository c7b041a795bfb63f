/*
 * Singleton for the original proportion, with width -1 and height 1, which sets it apart from
 * FreeProportion's width of -2. Equality is by type, hashing uses a constant and the text form is
 * "Original".
 */
package app.collage.selection;

public final class OriginalProportion extends AspectProportion {
    public static final int $stable = 0;
    public static final OriginalProportion INSTANCE = new OriginalProportion();

    public OriginalProportion() {
        super(-1.0f, 1.0f);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OriginalProportion);
    }

    @Override
    public int hashCode() {
        return -675455889;
    }

    @Override
    public String toString() {
        return "Original";
    }
}
