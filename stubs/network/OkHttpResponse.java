package network;

import java.io.IOException;

import okhttp3.Response;

/** Stands in for the QQ open SDK's OkHttp response wrapper: an okhttp3 response read as the SDK reads it. */
public final class OkHttpResponse implements HttpResponse {
    public final Response response;
    public final int requestSize;

    public OkHttpResponse(Response response, int requestSize) {
        this.response = response;
        this.requestSize = requestSize;
    }

    @Override
    public int getStatusCode() {
        return response.code();
    }

    @Override
    public String getBody() throws IOException {
        return response.body() == null ? null : response.body().string();
    }

    @Override
    public long getSendTime() {
        return response.sentRequestAtMillis();
    }

    @Override
    public long getRecvTime() {
        return response.receivedResponseAtMillis();
    }
}
