/*
 * Immutable, serializable holder of two nullable values with value equality: equals and hashCode
 * both work field by field through null-tolerant steps, so pairs built from equal parts are equal
 * and hash alike.
 */
package app.functional;

import java.io.Serializable;

import app.common.Intrinsics;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(final Object obj, final Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }

        Pair pair = (Pair) obj;
        Object first = pair.first;
        if (!Intrinsics.areEqual(this.first, first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // A null part counts as hash 0; e.g. a first hash of 2 and a second hash of 5 give 2*31+5
        // = 67.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object value = this.second;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str1 = "(";
        String str2 = ", ";
        String str3 = ")";
        // Prints as (first, second); string concatenation shows a null part as the word null.
        return str1 + first + str2 + second + str3;
    }
}
