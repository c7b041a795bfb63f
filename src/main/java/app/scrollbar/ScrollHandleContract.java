package app.scrollbar;

/**
 * Interface for implementation of a ScrollBar handle to be used in
 * {@link com.ms.pdfviewer.PDFView}
 */
public interface ScrollHandleContract {

}
