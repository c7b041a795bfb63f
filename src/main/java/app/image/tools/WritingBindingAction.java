/*
 * Binding action that fires WritingVM's dialogEvent with no value, leaving what the dialog shows
 * to the observers of that event.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.WritingVM;

import app.binding.command.VoidCallback;

public final class WritingBindingAction implements VoidCallback {

    public final WritingVM viewModel;

    public WritingBindingAction(WritingVM writingVM) {
        this.viewModel = writingVM;
    }

    @Override
    public final void call() {
        WritingVM writingVM = this.viewModel;
        writingVM.dialogEvent.call();
    }
    
}
