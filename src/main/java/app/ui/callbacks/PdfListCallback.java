/*
 * Handles two callbacks for the PDF list screen, chosen by the classId given at construction.
 * classId 0 reacts to an empty-list flag by switching between the list and the empty placeholder.
 * Any other classId gathers the checked PDF items from the screen's view model and finishes the
 * screen with them as its result. Both read the screen only through its binding and view model and
 * return UnitValue.INSTANCE.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiPdfListBinding;
import com.dratefen.toolbox.mvvm.ui.PDFListUI;
import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.Intrinsics;
import app.functional.UnitValue;
import app.image.tools.PdfListItemViewModel;
import app.net.api.ItemCache;
import functional.callback.Callback1;

public final class PdfListCallback implements Callback1 {
    public final int classId;
    public final PDFListUI ui;

    public PdfListCallback(PDFListUI pDFListUI, int i) {
        this.classId = i;
        this.ui = pDFListUI;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        View view;
        switch (this.classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                PDFListUI activity = this.ui;
                int i = PDFListUI.$stable;
                // Only a Boolean true counts as empty, so false and null both take the else
                // branch. When empty, the placeholder text is set and the empty view is made
                // visible (0 is View.VISIBLE), and the bound content view mboundView1 is then the
                // one hidden.
                if (Intrinsics.areEqual(bool, true)) {
                    ((UiPdfListBinding) activity.getBinding()).layoutEmpty.textEmpty.setText(R.string.txt_no_data);
                    activity.getBinding().layoutEmpty.emptyView.setVisibility(0);
                    view = ((com.dratefen.toolbox.databinding.UiPdfListBindingImpl) activity.getBinding()).mboundView1;
                } else {
                    view = activity.getBinding().layoutEmpty.emptyView;
                }
                // Runs in both branches on whichever view was picked: 8 (View.GONE) hides the list
                // content when empty and the placeholder when not.
                view.setVisibility(8);
                return UnitValue.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                PDFListUI activity2 = this.ui;
                int i2 = PDFListUI.$stable;
                PDFListViewModel viewModel = (PDFListViewModel) activity2.getViewModel();
                Intent intent = new Intent();
                ArrayList<Object> arrayList = new ArrayList<>();
                // Walks every list row; rows of any other item type are skipped.
                Iterator<MultiItemViewModel<? extends Object>> it = viewModel.items.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    MultiItemViewModel<? extends Object> next = it.next();
                    if (next instanceof PdfListItemViewModel) {
                        // A row counts as picked unless its flag is exactly false, so a null flag
                        // is taken as selected. For rows with flags true, false and null, the
                        // first and third files are collected, in list order.
                        if (!Intrinsics.areEqual((Boolean) ((PdfListItemViewModel) next).selected.get(), false)) {
                            arrayList.add(((PdfListItemViewModel) next).pdfFile);
                        }
                    }
                }
                // The shared history list is replaced only when something was picked; an empty
                // pick leaves whatever it held before.
                if (!arrayList.isEmpty()) {
                    ItemCache.INSTANCE.getClass();
                    ArrayList<Object> arrayList2 = ItemCache.historyItems;
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                }
                // Files are passed through ItemCache, and as JSON in "pdf_list_info" for the Word
                // screen, which reads them from the intent; RESULT_OK is sent even when nothing
                // was selected.
                intent.putExtra("pdf_list_info", json.JsonUtil.toJson(arrayList));
                // -1 is Activity.RESULT_OK, and finish() follows so the launcher that started this
                // screen receives the result.
                activity2.setResult(-1, intent);
                activity2.finish();
                return UnitValue.INSTANCE;
        }
    }
}
