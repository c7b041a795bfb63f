/*
 * Binding action that fires WritingVM's showVipEvent when invoked, without checking anything
 * first.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.WritingVM;

import app.binding.command.VoidCallback;

public final class WritingCommandAction implements VoidCallback {

    public final WritingVM viewModel;

    public WritingCommandAction(WritingVM writingVM) {
        this.viewModel = writingVM;
    }

    @Override
    public final void call() {
        this.viewModel.showVipEvent.call();
    }

}
