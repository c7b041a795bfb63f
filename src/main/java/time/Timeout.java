package time;

import java.util.concurrent.TimeUnit;

/** A timeout's unit, as MultiplexListener kind 17 holds it. */
public final class Timeout {
    public final TimeUnit unit;

    public Timeout(TimeUnit unit) {
        this.unit = unit;
    }
}
