package pdfview;

import app.scrollbar.ScrollHandleContract;
import com.ms.pdfviewer.PDFView;
import source.DocumentSource;

/**
 * Stands in for AndroidPdfViewer's PDFView.Configurator: the options the app sets, then load()
 * hands the document to the view. The stand-in view scrolls its pages (scrollable), spaces them
 * (spacing, in dp) and drives the scroll handle; it has no zoom, so doubleTap and antialiasing
 * change nothing, and PdfRenderer takes no password.
 */
public final class PdfViewConfigurator {
    public final PDFView pdfView;
    public final DocumentSource documentSource;
    public boolean scrollable = true;
    public boolean doubleTap = true;
    public boolean antialiasing = true;
    public ScrollHandleContract scrollHandle;
    public String password;
    public int spacing;

    public PdfViewConfigurator(PDFView pdfView, DocumentSource documentSource) {
        this.pdfView = pdfView;
        this.documentSource = documentSource;
    }

    public void load() {
        pdfView.load(documentSource, scrollable, scrollHandle, spacing);
    }
}
