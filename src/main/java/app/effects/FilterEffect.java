/*
 * Each effect turns a source image path into a result path and has a label.
 */
package app.effects;

public interface FilterEffect {
    String applyFilter(String sourcePath);

    String name();
}
