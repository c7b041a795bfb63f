package app.http;

import okhttp3.Dns;

/**
 * OkHttp's Dns (lookup(host) gives the host's addresses) under the name the item binder, which
 * R8 merged with the app's DNS lookup, implements.
 */
public interface DnsLookup extends Dns {
}
