package app.asn1;

import java.io.IOException;

/**
 * Produces one decoded object. It may throw IOException when input is malformed or short.
 */
public interface ObjectParser {
    CollectionsKt parse() throws IOException;
}
