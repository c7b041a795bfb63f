package app.model;

import java.util.List;

/**
 * The reply of tencentApi/imageTranslate: the picture's text regions, each with both texts.
 */
public final class ScanResult {
    private List<TextRegion> value;

    public List<TextRegion> getValue() {
        return value;
    }
}
