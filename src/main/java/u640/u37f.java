package u640;

import util.Transformers;

/**
 * The R8 name of an RxUtils helper: {@code Ϳ} is the io-to-main transformer
 * ({@link Transformers#ioToMain()}).
 */
public final class u37f {
    private u37f() {
    }

    public static Transformers Ϳ() {
        return Transformers.ioToMain();
    }
}
