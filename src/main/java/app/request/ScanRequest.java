package app.request;

/**
 * Body of tencentApi/imageTranslate: data is the picture as Base64.
 */
public final class ScanRequest {
    private String source;
    private String target;
    private String data;

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setData(String data) {
        this.data = data;
    }
}
