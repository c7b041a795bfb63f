/*
 * List row for a mark-text entry in MarkTextViewModel. It holds the source item, observable text
 * seeded from AppUtils.getMediaPath, and a history list read by getLatestText. Its remove command
 * runs a RemoveTextAction that takes this exact row out of the view model's imageItems.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;

import command.BindingCommand;
import app.image.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.media.FragmentHelper;

public final class MarkTextItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final FragmentHelper markText;
    public final ObservableField text;
    /**
     * The last entry is treated as the current text; with no entries, the media path of markText
     * is used instead.
     */
    public final ArrayList history;
    public final BindingCommand removeCommand;

    public MarkTextItemViewModel(MarkTextViewModel viewModel, FragmentHelper item) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(item, "item");

        this.markText = item;
        this.text = new ObservableField(AppUtils.getMediaPath(item));
        this.history = new ArrayList();

        // The action keeps this row object, so removal is by this instance.
        RemoveTextAction removeAction = new RemoveTextAction(viewModel, this);
        this.removeCommand = new BindingCommand(removeAction);
    }

    @Override
    public final int getLayoutId() {
        return 2;
    }

    /**
     * A history of "a" then "b" returns "b"; an empty history returns the same value the text
     * field was seeded with.
     */
    public final String getLatestText() {
        if (history.isEmpty()) {
            return AppUtils.getMediaPath(markText);
        }
        return (String) history.get(history.size() - 1);
    }
}
