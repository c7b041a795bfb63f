/*
 * Swaps WritingVM's source and target languages, unless the source is the automatic setting.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.WritingVM;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import language.LangItem;

public final class WritingModeAction implements VoidCallback {

    public final WritingVM viewModel;

    public WritingModeAction(WritingVM writingVM) {
        this.viewModel = writingVM;
    }

    @Override
    public final void call() {
        WritingVM writingVM = this.viewModel;
        ObservableField observableField = writingVM.sourceLang;
        LangItem langItem = (LangItem) observableField.get();
        // AUTO is only valid as a source, so while it is selected the swap is skipped.
        if (langItem == LangItem.AUTO) {
            return;
        }
        // swap source and target languages
        ObservableField observableField2 = writingVM.targetLang;
        Object obj = observableField2.get();
        Intrinsics.checkNotNull(obj);
        // The old source was read before this call because selectSourceLang replaces sourceLang;
        // the target must not be null.
        writingVM.selectSourceLang((LangItem) obj, false);
        Intrinsics.checkNotNull(langItem);
        writingVM.selectTargetLang(langItem);
    }

}
