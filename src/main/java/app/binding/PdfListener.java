/*
 * Copies text from the name and from-page views of a PDF item layout back into its
 * PdfItemViewModel, as the reverse half of two-way data binding. PdfFieldListener covers the
 * page-count and to-page views of the same binding. Data binding calls onChange after the view's
 * text changes, and the which code chosen at construction picks the view.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.ItemPdfBindingImpl;

import app.image.tools.PdfItemViewModel;

public final class PdfListener implements InverseBindingListener {
    public final ItemPdfBindingImpl binding;
    /**
     * Fixed at construction: 0 serves the name view, and any other value serves the from-page
     * view.
     */
    public final int which;

    public PdfListener(final ItemPdfBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // 0 picks the name view; any other value picks the from-page input.
        switch (this.which) {
            default: {
                // The from-page input goes into fromPage.
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView6);
                final ItemPdfBindingImpl binding = this.binding;
                final PdfItemViewModel pdfViewModel = binding.pdfViewModel;

                // With no bound view model or a null fromPage field, the typed value is lost
                // silently.
                if (pdfViewModel != null) {
                    final ObservableField fromPage = pdfViewModel.fromPage;
                    if (fromPage != null) {
                        fromPage.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                // The name view's text goes into fileName.
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView1);
                final ItemPdfBindingImpl binding = this.binding;
                final PdfItemViewModel pdfViewModel = binding.pdfViewModel;

                if (pdfViewModel != null) {
                    final ObservableField fileName = pdfViewModel.fileName;
                    if (fileName != null) {
                        fileName.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
