package support;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra request headers for page loads, one map per origin (scheme://authority).
 */
public final class HttpHeaders {
    public final Map headers = new HashMap();

    @Override
    public String toString() {
        return "HttpHeaders{mHeaders=" + headers + "}";
    }
}
