/*
 * Opens WritingResultUI for one history row, passing the row's entity id under the "historyId"
 * key.
 */
package u2bb;

import android.os.Bundle;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.ui.WritingResultUI;
import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;

public final class OpenHistoryResultCommand implements VoidCallback {

    /**
     * The list item whose entity supplies the id; vm only launches the screen.
     */
    public final WritingHistoryItemVM item;
    public final WritingHistoryVM vm;

    public OpenHistoryResultCommand(WritingHistoryItemVM item, WritingHistoryVM vm) {
        this.item = item;
        this.vm = vm;

    }

    @Override
    public void call() {
        Bundle bundle = new Bundle();
        bundle.putLong("historyId", item.entity.getId());
        vm.startActivity(WritingResultUI.class, bundle);
    }
}
