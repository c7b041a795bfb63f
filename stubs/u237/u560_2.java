package u237;

import u373.u79e_2;

/**
 * Stand-in for Retrofit's Result (retrofit2.adapter.rxjava3.Result, whose constructor is private):
 * a response, or the error that came instead.
 */
public final class u560_2 {
    public final u79e_2 response;
    public final Throwable error;

    public u560_2(int kind, u79e_2 response, Throwable error) {
        this.response = response;
        this.error = error;
    }
}
