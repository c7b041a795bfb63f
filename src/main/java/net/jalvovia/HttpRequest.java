/*
 * Holds one HTTP request: a fixed url and header list, plus changeable params, body, content type
 * and cacheable and aborted flags. Equality and hashing use only the url and the body content, so
 * two requests that differ only in headers, params or flags count as the same.
 */
package net.jalvovia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.http.Header;

public final class HttpRequest {

    public final String url;
    public final ArrayList headers;
    /**
     * Public and non-final, so it can be set to null; addParam rebuilds the map in that case, and
     * getParam returns null.
     */
    public HashMap params;
    /**
     * A null body and an empty array are not equal: equals only accepts null against null.
     */
    public byte[] body;
    public String contentType;
    public boolean cacheable;
    public boolean aborted = false;

    public HttpRequest(String url) {
        this.url = url;
        this.headers = new ArrayList();
        this.params = new HashMap();
        // Form encoding is the default until setContentType replaces it.
        this.contentType = "application/x-www-form-urlencoded";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj == null) {
                return false;
            } else {
                // Needs the exact same class; a null argument has already returned false.
                if (HttpRequest.class != obj.getClass()) {
                    return false;
                } else {
                    HttpRequest other = (HttpRequest) obj;
                    // Arrays.equals compares contents, so two distinct arrays holding the same
                    // bytes, with equal urls, make the requests equal.
                    if (this.body == null) {
                        if (other.body != null) {
                            return false;
                        }
                    } else if (!Arrays.equals(this.body, other.body)) {
                        return false;
                    }

                    if (this.url == null) {
                        if (other.url != null) {
                            return false;
                        }
                    } else if (!this.url.equals(other.url)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Matches equals, so equal requests hash alike; Arrays.hashCode gives 0 for a null body, and a
     * null url adds 0.
     */
    @Override
    public final int hashCode() {
        byte result = 1;
        // Only the body content and the url feed the hash, the same fields that equals compares:
        // (31 + body hash) * 31 + url hash.
        int result1 = 31 * result + Arrays.hashCode(this.body);
        result1 = result1 * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result1;
    }

    @Override
    public final String toString() {
        // The header list prints through ArrayList.toString, using each Header's own toString;
        // body and params are left out.
        return String.format("Url : %s,HttpHeader: %s", new Object[]{this.url, this.headers});
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void addParam(String key, String value) {
        if (this.params == null) {
            this.params = new HashMap();
        }

        this.params.put(key, value);
    }

    public final void addHeader(Header header) {
        this.headers.add(header);
    }

    public final void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public final void setBody(byte[] body) {
        this.body = body;
    }

    public final String getParam(String key) {
        // The cast expects String values; addParam only stores Strings, but the public map could
        // hold other types.
        return this.params == null ? null : (String) this.params.get(key);
    }

    public final byte[] getBody() {
        return this.body;
    }

    public final String getContentType() {
        return this.contentType;
    }

    /**
     * Returns the live list, so changes made through it change this request.
     */
    public final ArrayList getHeaders() {
        return this.headers;
    }

    public final boolean isCacheable() {
        return this.cacheable;
    }

    public final boolean isAborted() {
        return this.aborted;
    }
}
