package u7e0;

/**
 * The R8 name of RxJava's {@code Functions}: {@code Ϳ} is the empty consumer.
 */
public final class u52c_2 {
    public static final u12a.u528_2 Ϳ = value -> {
    };

    private u52c_2() {
    }
}
