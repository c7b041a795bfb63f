/*
 * Copies text edited in one of three views of the writing-screen binding back into the matching
 * WritingVM field, with the kind given at construction choosing the view and field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.UiWritingBindingImpl;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

public final class WritingBindingListener implements InverseBindingListener {
    public final int kind;
    /**
     * The view model is read from this binding on every call, so edits go to whichever model is
     * bound at that moment.
     */
    public final UiWritingBindingImpl impl;

    public WritingBindingListener(UiWritingBindingImpl uiWritingBindingImpl, int i) {
        this.kind = i;
        this.impl = uiWritingBindingImpl;
    }

    @Override
    public final void onChange() {
        // Kind 0 feeds inputText from the edit box, kind 1 feeds resultText, and any other kind
        // feeds targetLangName.
        switch (this.kind) {
            case 0:
                String textString = TextViewBindingAdapter.getTextString(this.impl.editText);
                WritingVM writingVM = this.impl.mViewModel;
                // A null view model or null field drops the edit silently; the '& true' does not
                // change the test.
                if ((writingVM != null) & true) {
                    ObservableField observableField = writingVM.inputText;
                    if ((observableField != null) & true) {
                        observableField.set(textString);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String textString2 = TextViewBindingAdapter.getTextString(this.impl.mboundView14);
                WritingVM writingVM2 = this.impl.mViewModel;
                if ((writingVM2 != null) & true) {
                    ObservableField observableField2 = writingVM2.resultText;
                    if ((observableField2 != null) & true) {
                        observableField2.set(textString2);
                        return;
                    }
                    return;
                }
                return;
            default:
                String textString3 = TextViewBindingAdapter.getTextString(this.impl.mboundView6);
                WritingVM writingVM3 = this.impl.mViewModel;
                if ((writingVM3 != null) & true) {
                    ObservableField observableField3 = writingVM3.targetLangName;
                    if ((observableField3 != null) & true) {
                        observableField3.set(textString3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
