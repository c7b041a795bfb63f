package connection;

/**
 * Asked about a camera preview frame (auto-detect of the ID-card camera): the answer says whether
 * the card was found in it.
 */
public interface HttpConnection {
    int onPreviewFrame(int rotation, byte[] data);
}
