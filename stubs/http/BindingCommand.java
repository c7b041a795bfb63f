package http;

import java.io.IOException;
import java.util.Map;

import network.HttpResponse;
import network.HttpService;

/**
 * Stands in for the QQ open SDK's HTTP helper (com.tencent.open.utils.HttpUtils), which the code
 * names http.BindingCommand. The QQ hosts (config, stats) belong to the SDK: no request reaches
 * them; every request fails with an IOException, as without a network.
 */
public final class BindingCommand {
    private static BindingCommand instance;

    public final HttpService client = new HttpService() {
        @Override
        public void setTimeout(long connectTimeout, long readTimeout) {
        }

        @Override
        public HttpResponse get(String query) throws IOException {
            throw new IOException("QQ open SDK host not available");
        }

        @Override
        public HttpResponse post(String url, Map params) throws IOException {
            throw new IOException("QQ open SDK host not available");
        }
    };

    public static synchronized BindingCommand getInstance() {
        if (instance == null) {
            instance = new BindingCommand();
        }
        return instance;
    }

    public HttpResponse request(String url, Map params) throws IOException {
        return client.post(url, params);
    }
}
