/*
 * Selects which view dimension PageSizer scales pages to fit.
 */
package app.pdf.layout;

public enum FitPolicy {
    WIDTH,
    HEIGHT,
    BOTH
}
