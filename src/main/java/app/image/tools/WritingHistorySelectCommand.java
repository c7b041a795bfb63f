/*
 * Reports a picked writing-history entry: each call sets the history view model's selectEvent to
 * the id of the parent item's entity, passing it to whatever observes that event.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;
import u2bb.WritingHistoryItemVM;

public final class WritingHistorySelectCommand implements VoidCallback {
    public final WritingHistoryItemVM parent;

    public final WritingHistoryVM vm;

    public WritingHistorySelectCommand(WritingHistoryItemVM writingHistoryItemVM, WritingHistoryVM writingHistoryVM) {
        this.vm = writingHistoryVM;
        this.parent = writingHistoryItemVM;
    }

    @Override // app.binding.command.VoidCallback
    public final void call() {
        this.vm.selectEvent.setValue(this.parent.entity.getId());
    }
}
