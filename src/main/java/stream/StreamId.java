package stream;

/** The key type of a ValueLookup. */
public final class StreamId {
}
