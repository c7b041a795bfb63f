/*
 * Row for a document in PDFListViewModel's selectable list. It starts unselected and shows a PDF
 * or Word icon depending on isPdf. Its click command runs an ItemClickAction that toggles the row
 * and updates the list's isEmpty flag.
 */
package app.image.tools;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import command.BindingCommand;
import app.model.DocumentInfo;
import kotlin.jvm.internal.Intrinsics;
import app.util.ContextHolder;

public final class PdfListItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final DocumentInfo pdfFile;
    public final ObservableField selected;
    public final ObservableField icon;
    public final BindingCommand clickCommand;

    public PdfListItemViewModel(PDFListViewModel viewModel, DocumentInfo item) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(item, "item");

        this.pdfFile = item;
        // Starting at false matters because ItemClickAction treats only an exact false as
        // unselected.
        this.selected = new ObservableField(Boolean.valueOf(false));

        // Every document that is not a PDF gets the Word icon.
        int iconResId = item.isPdf() ? R.mipmap.icon_pdf : R.mipmap.icon_word;
        Drawable iconDrawable = ContextCompat.getDrawable(ContextHolder.getContext(), iconResId);
        // A missing drawable throws here, so the row fails to build rather than binding a null
        // icon.
        Intrinsics.checkNotNull(iconDrawable);

        this.icon = new ObservableField(iconDrawable);
        ItemClickAction clickAction = new ItemClickAction(this, viewModel);
        this.clickCommand = new BindingCommand(clickAction);
    }
}
