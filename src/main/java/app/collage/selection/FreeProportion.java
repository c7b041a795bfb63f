/*
 * Singleton for the free proportion, with width -2 and height 1. Equality is by type, so any
 * FreeProportion matches another; hashing uses a constant and the text form is "Free".
 */
package app.collage.selection;

public final class FreeProportion extends AspectProportion {
    public static final int $stable = 0;
    public static final FreeProportion INSTANCE = new FreeProportion();

    public FreeProportion() {
        super(-2.0f, 1.0f);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FreeProportion);
    }

    @Override
    public int hashCode() {
        return 265873418;
    }

    @Override
    public String toString() {
        return "Free";
    }
}
