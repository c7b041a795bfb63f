/*
 * A proportion given by explicit width and height values, compared and hashed by those two
 * numbers. It keeps its own copies of both values, which its getters return, alongside the ones
 * stored by AspectProportion.
 */
package app.collage.selection;

public final class NumericProportion extends AspectProportion {
    public static final int $stable = 0;
    public final float heightProportion;
    public final float widthProportion;

    public NumericProportion(float widthProportion, float heightProportion) {
        super(widthProportion, heightProportion);
        this.widthProportion = widthProportion;
        this.heightProportion = heightProportion;
    }

    @Override
    public float getHeightProportion() {
        return this.heightProportion;
    }

    @Override
    public float getWidthProportion() {
        return this.widthProportion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericProportion)) {
            return false;
        }
        NumericProportion numericProportion = (NumericProportion) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. No reduction to
        // a ratio is made, so 1:1 and 2:2 are not equal.
        return Float.compare(this.widthProportion, numericProportion.widthProportion) == 0 && Float.compare(this.heightProportion, numericProportion.heightProportion) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode follows the same bit-level equality as Float.compare, so equal instances
        // hash alike; for example, 3 by 2 hashes to hash(2) + hash(3) * 31.
        return Float.hashCode(this.heightProportion) + (Float.hashCode(this.widthProportion) * 31);
    }

    @Override
    public String toString() {
        return "Numeric(widthProportion=" + this.widthProportion + ", heightProportion=" + this.heightProportion + ")";
    }
}
