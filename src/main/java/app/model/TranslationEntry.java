/*
 * Mutable record that pairs a source with a target under a string id, each with its own text. The
 * string accessors pass values through unchanged, so any unset value reads as null.
 */
package app.model;

public final class TranslationEntry {

    private String id;
    private Boolean sensitive;
    private String source;
    private String sourceText;
    private String target;
    private String targetText;

    public String getId() {
        return id;
    }

    public Boolean getSensitive() {
        // A missing flag is reported as FALSE, as in TextRegion, so callers may unbox the result
        // directly.
        return sensitive == null ? Boolean.FALSE : sensitive;
    }

    public String getSource() {
        return source;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getTarget() {
        return target;
    }

    public String getTargetText() {
        return targetText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSensitive(Boolean sensitive) {
        this.sensitive = sensitive;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

}
