package app.request;

/**
 * Body of tencentApi/trRecord: a text the user had written, kept as a record.
 */
public final class TranslateRequest {
    private String sourceText;

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }
}
