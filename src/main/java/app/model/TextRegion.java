/*
 * Describes a piece of text with a rectangle given by x, y, w and h, a source string, a target
 * string and a sensitive flag. The coordinates are boxed Longs returned as stored, so each may be
 * null.
 */
package app.model;

public final class TextRegion {

    private Long h;
    private Boolean sensitive;
    private String sourceText;
    private String targetText;
    private Long w;
    private Long x;
    private Long y;

    public Long getH() {
        return h;
    }

    public Boolean getSensitive() {
        // A null flag is reported as FALSE, so an unset flag counts as not sensitive and the
        // result can be unboxed directly.
        return sensitive == null ? Boolean.FALSE : sensitive;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getTargetText() {
        return targetText;
    }

    public Long getW() {
        return w;
    }

    public Long getX() {
        return x;
    }

    public Long getY() {
        return y;
    }

    public void setH(Long h) {
        this.h = h;
    }

    public void setSensitive(Boolean sensitive) {
        this.sensitive = sensitive;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public void setW(Long w) {
        this.w = w;
    }

    public void setX(Long x) {
        this.x = x;
    }

    public void setY(Long y) {
        this.y = y;
    }
}
