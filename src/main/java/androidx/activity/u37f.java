package androidx.activity;

/**
 * R8's outlined string concatenations: each member builds the string (or the StringBuilder that
 * the caller goes on appending to) from its parts in order.
 */
public final class u37f {
    private u37f() {
    }

    public static String ގ(String first, String second) {
        return first + second;
    }

    public static String Ԯ(String text, int value) {
        return text + value;
    }

    public static String ޏ(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder ކ(Object first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder ވ(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder މ(String first, long second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder ԯ(String first, int second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
