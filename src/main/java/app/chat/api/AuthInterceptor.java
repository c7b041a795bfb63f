/*
 * Copies each outgoing request, adds a bearer token and streaming headers, then passes it down the
 * chain.
 */
package app.chat.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.image.AppPrefs;

public final class AuthInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = new Request.Builder(original);
        // Read on each request, so a changed key applies to the next call; concat throws on a null
        // key.
        String sk = AppPrefs.getAppConfig().getSk();
        requestBuilder.addHeader("Authorization", "Bearer ".concat(sk));
        requestBuilder.addHeader("Content-Type", "text/event-stream");
        requestBuilder.addHeader("Connection", "keep-alive");
        return chain.proceed(requestBuilder.build());
    }
}
