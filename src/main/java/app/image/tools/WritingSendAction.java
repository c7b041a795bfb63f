/*
 * Posts the current result text to WritingVM's single-fire scrollEvent so that its observers
 * receive the text; a null or empty result posts nothing.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.WritingVM;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import app.util.StringUtils;

public final class WritingSendAction implements VoidCallback {

    public final WritingVM viewModel;

    public WritingSendAction(WritingVM writingVM) {
        this.viewModel = writingVM;
    }

    @Override
    public final void call() {
        WritingVM writingVM = this.viewModel;
        ObservableField observableField = writingVM.resultText;
        String str = (String) observableField.get();
        if (StringUtils.isNullOrEmpty(str)) {
            return;
        }
        SingleLiveEvent scrollEvent = writingVM.scrollEvent;
        Intrinsics.checkNotNull(str);
        scrollEvent.setValue(str);
    }
    
}
