/*
 * Copies text from three views of the writing-screen binding into WritingVM fields. These are
 * different views from those WritingBindingListener handles, and kind picks which view and field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.UiWritingBindingImpl;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

public final class WritingFieldListener implements InverseBindingListener {
    public final int kind;
    /**
     * The view model is read from this binding on every call, so edits reach whichever model is
     * bound when the text changes.
     */
    public final UiWritingBindingImpl impl;

    public WritingFieldListener(UiWritingBindingImpl uiWritingBindingImpl, int i) {
        this.kind = i;
        this.impl = uiWritingBindingImpl;
    }

    @Override
    public final void onChange() {
        // Kind 0 feeds charCount, kind 1 feeds sourceLangName, and any other kind feeds
        // freeTipsText.
        switch (this.kind) {
            case 0:
                String textString = TextViewBindingAdapter.getTextString(this.impl.mboundView10);
                WritingVM writingVM = this.impl.mViewModel;
                // A null view model or null field drops the edit silently; the '& true' does not
                // change the test.
                if ((writingVM != null) & true) {
                    ObservableField observableField = writingVM.charCount;
                    if ((observableField != null) & true) {
                        observableField.set(textString);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String textString2 = TextViewBindingAdapter.getTextString(this.impl.mboundView3);
                WritingVM writingVM2 = this.impl.mViewModel;
                if ((writingVM2 != null) & true) {
                    ObservableField observableField2 = writingVM2.sourceLangName;
                    if ((observableField2 != null) & true) {
                        observableField2.set(textString2);
                        return;
                    }
                    return;
                }
                return;
            default:
                String textString3 = TextViewBindingAdapter.getTextString(this.impl.mboundView7);
                WritingVM writingVM3 = this.impl.mViewModel;
                if ((writingVM3 != null) & true) {
                    ObservableField observableField3 = writingVM3.freeTipsText;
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
