/*
 * Mapping step that loads the page count into each DocumentInfo in the list and returns the same
 * list.
 */
package app.image.tools;

import java.util.List;

import app.image.PdfUtils;
import app.model.DocumentInfo;

public final class PdfFileRegistrar implements u12a.u52a {
    public static final PdfFileRegistrar INSTANCE = new PdfFileRegistrar();

    @Override // u12a.u52a
    public final Object apply(Object obj) {
        List<DocumentInfo> list = (List) obj;
        for (DocumentInfo documentInfo : list) {
            // A failure on one file is printed and skipped, so one bad PDF does not stop the rest.
            try {
                PdfUtils.loadPdfPageCount(documentInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
