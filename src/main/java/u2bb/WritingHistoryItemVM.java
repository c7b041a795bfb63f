/*
 * Item view model for one writing history row. It holds the entity, its sent text and its
 * processed generated content as bindable fields, plus commands to open the row in the result
 * screen or select it.
 */
package u2bb;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;
import com.ms.mvvmpower.base.MultiItemViewModel;
import command.BindingCommand;
import app.data.model.ContentEntity;
import app.image.tools.WritingHistorySelectCommand;

public final class WritingHistoryItemVM extends MultiItemViewModel {

    public static final int $stable = 8;

    public final ObservableField contentField;
    public final BindingCommand openCommand;
    public final ContentEntity entity;
    public final ObservableField<String> sendField;
    public final BindingCommand selectCommand;

    @Override
    public final int getLayoutId() {
        // Always reports layout id 1 for this item type.
        return 1;
    }

    public WritingHistoryItemVM(WritingHistoryVM viewModel, ContentEntity item) {
        super(viewModel);
        u796.u52a.ֈ(viewModel, "viewModel");
        u796.u52a.ֈ(item, "item");
        this.entity = item;
        this.sendField = new ObservableField<>(item.getSend());
        String contentText = item.getGenerateContent();
        u796.u52a.ՠ(contentText, "getGenerateContent(...)");
        this.contentField = new ObservableField<>(u453.u78a_2.ޝ(u453.u78a_2.ޗ(contentText, "\n")).toString());
        // openCommand opens WritingResultUI with this row's id; selectCommand passes this item and
        // the view model to WritingHistorySelectCommand.
        this.openCommand = new BindingCommand(new OpenHistoryResultCommand(this, viewModel));
        this.selectCommand = new BindingCommand(new WritingHistorySelectCommand(this, viewModel));
    }
}
