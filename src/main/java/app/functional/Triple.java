/*
 * Immutable, serializable group of three nullable values compared by value: equals checks first,
 * second and third in order with null-tolerant comparison, and hashCode folds the three hashes
 * together with the factor 31.
 */
package app.functional;

import java.io.Serializable;

import app.common.Intrinsics;

public final class Triple implements Serializable {

    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(final Object x, final Object y, final Object z) {
        this.first = x;
        this.second = y;
        this.third = z;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }

        Triple triple = (Triple) obj;

        Object input_val = triple.first;
        if (!Intrinsics.areEqual(this.first, input_val)) {
            return false;
        }
        input_val = triple.second;
        if (!Intrinsics.areEqual(this.second, input_val)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;

        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;

        // Null parts hash to 0; e.g. part hashes 1, 2 and 3 give ((1*31)+2)*31+3 = 1026.
        result = (result + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        result += (this.third != null ? this.third.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        String str1 = "(";
        String str2 = ", ";
        String str3 = ")";
        // Prints as (first, second, third), using the same separator for both gaps.
        return str1 + first + str2 + second + str2 + third + str3;
    }
}
