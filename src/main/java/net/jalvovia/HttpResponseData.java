/*
 * Pairs the connection a response came through with its raw body bytes; only the data can be
 * replaced.
 */
package net.jalvovia;

public final class HttpResponseData {

    public final HttpConnection connection;
    public byte[] data;

    public HttpResponseData(HttpConnection connection, byte[] data) {
        this.connection = connection;
        this.data = data;
    }

    public final HttpConnection getConnection() {
        return this.connection;
    }

    public final byte[] getData() {
        return this.data;
    }
}
