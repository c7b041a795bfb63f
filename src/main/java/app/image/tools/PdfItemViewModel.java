/*
 * Row model for a document queued in PDFToImageViewModel. It exposes the file name, a formatted
 * page count and an editable page range, plus remove and preview commands. The range is kept as
 * strings and is moved by FromPageStepAction and ToPageStepAction. Those actions keep the start
 * page from 1 up to toPage, and the end page at or above fromPage and at most the document's page
 * count.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.Arrays;

import command.BindingCommand;
import app.model.DocumentInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PdfItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final DocumentInfo pdfFile;
    public final ObservableField fileName;
    public final ObservableField pageCountText;
    /**
     * Both range fields hold text, so the step actions parse them and leave non-numeric values
     * unchanged.
     */
    public final ObservableField fromPage;
    public final ObservableField toPage;
    public final BindingCommand removeCommand;
    public final BindingCommand previewCommand;

    public PdfItemViewModel(PDFToImageViewModel viewModel, DocumentInfo item) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(item, "item");

        this.pdfFile = item;
        this.fileName = new ObservableField(item.getFileName());

        // The page count fills the single placeholder of the total_page text; a 12-page document
        // fills it with 12.
        String s1 = String.format(App.Companion.getString(R.string.total_page), Arrays.copyOf(new Object[]{item.getPageNumber()}, 1));
        Intrinsics.checkNotNullExpressionValue(s1, "format(...)");
        this.pageCountText = new ObservableField(s1);

        this.fromPage = new ObservableField("1");
        // The range starts as the whole document: "1" to "12" for 12 pages.
        this.toPage = new ObservableField(String.valueOf(item.getPageNumber()));

        // Both commands keep this row, so removal takes this exact object out of imageList.
        RemoveItemAction removeAction = new RemoveItemAction(viewModel, this);
        this.removeCommand = new BindingCommand(removeAction);

        OpenPreviewAction previewAction = new OpenPreviewAction(viewModel, this);
        this.previewCommand = new BindingCommand(previewAction);
    }
}
