/*
 * Updates WritingVM's character counter each time it receives the input text, formatted against a
 * fixed limit of 1000; for example, "hello" sets "5/1000". length counts UTF-16 units, so a
 * character outside the Basic Multilingual Plane counts as 2.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.WritingVM;

import app.binding.command.ValueCallback;
import app.common.Intrinsics;

public final class WritingLengthCounter implements ValueCallback<String> {

    public final WritingVM viewModel;

    public WritingLengthCounter(WritingVM writingVM) {
        this.viewModel = writingVM;
    }

    @Override
    public final void call(String str) {
        Intrinsics.checkNotNullParameter(str, "t");
        ObservableField observableField = this.viewModel.charCount;
        observableField.set(str.length() + "/1000");
    }

}
