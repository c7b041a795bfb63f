/*
 * Four reactions of the text-mark screen sit behind one Kotlin function, and the id picks which
 * one runs. Id 0 shows a confirm dialog with the batch_process_tips string, id 2 calls
 * exportMarks, and any other id passes a text list to the view model's setTextList. Id 1 resets
 * the mark editor in three steps. It empties the screen's frame layout, gives the add-text
 * fragment a new MarkInfo holding the fragment's current markText, and, when the fragment has a
 * textDialog, adds a text view for that text.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.R;
import app.listener.DialogHelper;
import app.model.MarkInfo;
import contract.TextMarkUi;
import com.dratefen.toolbox.databinding.UiMarkTextBinding;
import com.dratefen.toolbox.mvvm.ui.MarkTextUI;
import com.dratefen.toolbox.mvvm.ui.fragment.AddTextMarkFragment;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MarkTextCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final MarkTextUI ui;

    public MarkTextCallback(MarkTextUI markTextUI, int i) {
        this.id = i;
        this.ui = markTextUI;
    }

    @Override
    public final Object invoke(Object obj) {
        MarkTextUI markTextUI = this.ui;
        switch (this.id) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int i = MarkTextUI.$stable;
                DialogHelper.showConfirmDialogDefault(DialogHelper.INSTANCE, markTextUI, R.string.batch_process_tips, 0, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int i = MarkTextUI.$stable;
                ((UiMarkTextBinding) markTextUI.getBinding()).frameLayout.removeAllViews();
                AddTextMarkFragment addTextMarkFragment = markTextUI.addTextFragment;
                addTextMarkFragment.getClass();
                (addTextMarkFragment.textEditor = new MarkInfo()).setText(addTextMarkFragment.markText);
                TextMarkUi textMarkUi = addTextMarkFragment.textDialog;
                // When textDialog is null, only the editor is reset and no text view is added.
                if (textMarkUi != null) {
                    String str = addTextMarkFragment.markText;
                    ((MarkTextUI) textMarkUi).addTextView(str);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                int i = MarkTextUI.$stable;
                markTextUI.exportMarks();
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                int i = MarkTextUI.$stable;
                Intrinsics.checkNotNullParameter(list, "it");
                ((MarkTextViewModel) markTextUI.getViewModel()).setTextList(list);
                return Unit.INSTANCE;
            }
        }
    }
}
