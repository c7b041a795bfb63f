package app.request;

/**
 * Body of tencentApi/textTranslate.
 */
public final class TextTranslateRequest {
    private String source;
    private String target;
    private String sourceText;

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }
}
