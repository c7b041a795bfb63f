package web;

/**
 * A page-load progress display.
 */
public interface ProgressIndicator {
}
