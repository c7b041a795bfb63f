/*
 * Enumerates four choices for where a page is placed.
 */
package app.pdf.layout;

public enum PageAlignment {
    START,
    CENTER,
    END,
    NONE
}
