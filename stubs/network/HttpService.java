package network;

import java.io.IOException;
import java.util.Map;

/** Stands in for the QQ open SDK's HTTP service interface (com.tencent.open.utils IHttpService). */
public interface HttpService {
    void setTimeout(long connectTimeout, long readTimeout);

    HttpResponse get(String query) throws IOException;

    HttpResponse post(String url, Map params) throws IOException;
}
