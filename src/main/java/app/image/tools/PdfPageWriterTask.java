/*
 * Runs one conversion pass over the view model's imageList, with kind picking the operation. For
 * every non-null item it first calls Ԫ on the given writer with the item's 1-based position, then
 * converts that item's file. After the loop it calls Ϳ once.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;

import java.io.IOException;

import app.image.PdfUtils;

public final class PdfPageWriterTask implements u1cf.u52e_2 {
    // kind 0 converts each Word file to a PDF; any other kind converts each file's page range
    public final int kind;
    public final PDFToImageViewModel viewModel;

    public PdfPageWriterTask(PDFToImageViewModel pDFToImageViewModel, int i) {
        this.kind = i;
        this.viewModel = pDFToImageViewModel;
    }

    @Override // u1cf.u52e_2
    public final void Ϳ(ue40.u528_2 pdfWriter) throws IOException {
        switch (this.kind) {
            case 0:
                // The size is read once before the loop, so the list must not shrink during the
                // pass, and every entry must be a PdfItemViewModel or the cast throws.
                int size = this.viewModel.imageList.size();
                for (int i = 0; i < size; i++) {
                    PdfItemViewModel pdfPageItem = (PdfItemViewModel) this.viewModel.imageList.get(i);
                    if (pdfPageItem != null) {
                        // The position also counts skipped nulls: with a null first item, the
                        // second item is reported as 2.
                        pdfWriter.Ԫ(i + 1);
                        PdfUtils.convertWordToPdf(pdfPageItem.pdfFile.getPath());
                    }
                }
                pdfWriter.Ϳ();
                return;
            default:
                int size2 = this.viewModel.imageList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    PdfItemViewModel pdfPageItem2 = (PdfItemViewModel) this.viewModel.imageList.get(i2);
                    if (pdfPageItem2 != null) {
                        pdfWriter.Ԫ(i2 + 1);
                        Object obj = pdfPageItem2.fromPage.get();
                        // fromPage and toPage must hold decimal integer strings; anything else
                        // throws NumberFormatException, which is not caught here and ends the
                        // pass. Example: "2" and "5" pass 2 and 5 to renderPdfPages.
                        int parseInt = Integer.parseInt((String) obj);
                        Object obj2 = pdfPageItem2.toPage.get();
                        int parseInt2 = Integer.parseInt((String) obj2);
                        String path2 = pdfPageItem2.pdfFile.getPath();
                        PdfUtils.renderPdfPages(path2, parseInt, parseInt2);
                    }
                }
                pdfWriter.Ϳ();
                return;
        }
    }
}
