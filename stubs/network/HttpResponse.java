package network;

import java.io.IOException;

/** Stands in for the QQ open SDK's HTTP response interface (com.tencent.open.utils IHttpResponse). */
public interface HttpResponse {
    int getStatusCode();

    String getBody() throws IOException;

    long getSendTime();

    long getRecvTime();
}
