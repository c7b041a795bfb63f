package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stands in for the QQ open SDK's user-agent interceptor of its OkHttp client: every request goes
 * out with the given User-Agent.
 */
public final class ConnectionParams implements Interceptor {
    public final String userAgent;

    public ConnectionParams(String userAgent, int kind) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
