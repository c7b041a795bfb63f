/*
 * Copies text from two views of a PDF item layout back into its PdfItemViewModel, as the reverse
 * half of two-way data binding. PdfListener does the same for the name and from-page views of the
 * same binding, so the two classes together fill fileName, pageCountText, fromPage and toPage.
 * Data binding calls onChange after a bound view's text changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.ItemPdfBindingImpl;

import app.image.tools.PdfItemViewModel;

public final class PdfFieldListener implements InverseBindingListener {
    public final ItemPdfBindingImpl binding;
    /**
     * Fixed at construction, so each instance always serves one of its two views.
     */
    public final int which;

    public PdfFieldListener(final ItemPdfBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // 0 picks the page-count view; any other value falls to the default and picks the to-page input.
        switch (this.which) {
            default: {
                // The to-page input goes into toPage.
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView9);
                final ItemPdfBindingImpl binding = this.binding;
                final PdfItemViewModel pdfViewModel = binding.pdfViewModel;

                // If no view model is bound, or the field is null, the text is dropped and nothing
                // is thrown.
                if (pdfViewModel != null) {
                    final ObservableField toPage = pdfViewModel.toPage;
                    if (toPage != null) {
                        toPage.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                // The page-count view's text goes into pageCountText.
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView2);
                final ItemPdfBindingImpl binding = this.binding;
                final PdfItemViewModel pdfViewModel = binding.pdfViewModel;

                if (pdfViewModel != null) {
                    final ObservableField pageCountText = pdfViewModel.pageCountText;
                    if (pageCountText != null) {
                        pageCountText.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
