package scanner;

/**
 * One decoded frame: the code's text.
 */
public final class ScanResult {
    public final String text;

    public ScanResult(String text) {
        this.text = text;
    }
}
