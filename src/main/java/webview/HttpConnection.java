package webview;

/** The host of a web page that can ask the user for permissions. */
public interface HttpConnection {
    void requestPermission(String[] permissions);
}
