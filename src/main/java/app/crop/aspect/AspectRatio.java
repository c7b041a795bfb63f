package app.crop.aspect;

/**
 * Holds an aspect ratio as a single float. A ratio that is not specified is
 * {@link AspectRatio#Unspecified}.
 */
public final class AspectRatio {
    public static final int $stable = 0;
    public static final AspectRatioCompanion Companion = new AspectRatioCompanion();
    /**
     * -1 marks a ratio that is not set, since a width-to-height ratio of positive sizes is never
     * negative.
     */
    public static final AspectRatio Unspecified = new AspectRatio(-1.0f);
    public final float value;

    public AspectRatio(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which
            // matches Float.hashCode.
            return (other instanceof AspectRatio) && Float.compare(this.value, ((AspectRatio) other).value) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AspectRatio(value=" + this.value + ')';
    }
}
