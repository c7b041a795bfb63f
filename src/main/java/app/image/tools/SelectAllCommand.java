/*
 * Select-all toggle for the file list. The view model's isEmpty flag holds the shared selection
 * state, and each call flips it and copies it to every PdfListItemViewModel in items.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;

import java.util.Iterator;

import app.binding.command.VoidCallback;

public final class SelectAllCommand implements VoidCallback {
    public final PDFListViewModel viewModel;

    public SelectAllCommand(PDFListViewModel pDFListViewModel) {
        this.viewModel = pDFListViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        PDFListViewModel pDFListViewModel = this.viewModel;
        // toggle the shared flag, then copy it to every file item
        if (Boolean.FALSE.equals(pDFListViewModel.isEmpty.get())) {
            pDFListViewModel.isEmpty.set(Boolean.TRUE);
        } else {
            pDFListViewModel.isEmpty.set(Boolean.FALSE);
        }
        Iterator it = pDFListViewModel.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Entries of other types in items are left untouched.
            if (next instanceof PdfListItemViewModel) {
                ((PdfListItemViewModel) next).selected.set(pDFListViewModel.isEmpty.get());
            }
        }
    }
}
