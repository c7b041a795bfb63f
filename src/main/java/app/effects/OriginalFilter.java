/*
 * Identity effect: applyFilter returns the source path unchanged, so no file is written.
 */
package app.effects;

public final class OriginalFilter implements FilterEffect {
    public static final int $stable = 0;

    @Override
    public String name() {
        return "原图";
    }

    @Override
    public String applyFilter(String sourcePath) {
        return sourcePath;
    }
}
