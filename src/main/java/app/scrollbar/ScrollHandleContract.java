package app.scrollbar;

/**
 * Interface for implementation of a ScrollBar handle to be used in
 * {@link com.ms.pdfviewer.PDFView}
 */
public interface ScrollHandleContract {

    void setupLayout(com.ms.pdfviewer.PDFView pdfView);

    void setScroll(float position);

    void setPageNum(int pageNum);
}
