package app.ui.callbacks;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiWritingHistoryListBinding;
import com.dratefen.toolbox.mvvm.ui.WritingHistoryListUI;
import com.ms.refresh.SmartRefreshLayout;

import app.action.ViewActionTask;
import app.listener.DialogHelper;
import app.util.ContextHolder;
import functional.callback.Callback1;

/**
 * The writing history screen's event handlers. Kind 0: a page arrived (true when it was empty), so
 * the load-more ends, for good when nothing more came. Kind 1: a row's delete icon, with the row's
 * id: asks first, then ViewActionTask 8 deletes it.
 */
public final class HistoryHandler implements Callback1 {
    public final WritingHistoryListUI ui;
    public final int kind;

    public HistoryHandler(WritingHistoryListUI ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SmartRefreshLayout refreshLayout = ((UiWritingHistoryListBinding) ui.getBinding()).refreshLayout;
                if ((Boolean) obj) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                break;
            default:
                DialogHelper.showMessageDialog(DialogHelper.INSTANCE, ui, ContextHolder.getString2(R.string.tips_delete_history),
                        R.string.text_delete, new ViewActionTask(8, ui, (Long) obj));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
