package source;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for AndroidPdfViewer's document sources (com.github.barteksc.pdfviewer.source.*,
 * merged here into one class whose int picks the kind): the app opens files only (kind 7).
 */
public final class DocumentSource {
    public final File file;
    public final int kind;

    public DocumentSource(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    public ParcelFileDescriptor open() throws IOException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
