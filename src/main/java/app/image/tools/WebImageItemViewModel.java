/*
 * Item view model for one web image entry. It keeps its string and list position, a selection flag
 * that starts false and a label field bound to the string. clickCommand runs SelectAllCommand with
 * this item and the view model. selectCommand runs SelectWebImageAction, which records index as
 * the selected position and posts every item's text for preview.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import command.BindingCommand;
import com.dratefen.toolbox.mvvm.vm.WebImageVM;
import com.ms.mvvmpower.base.MultiItemViewModel;
import u2bb.SelectAllCommand;

public final class WebImageItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final int index;
    public final String text;
    public final BindingCommand<Object> clickCommand;
    public final BindingCommand<Object> selectCommand;
    public final ObservableField selectedField;
    public final ObservableField labelField;


    public WebImageItemViewModel(WebImageVM viewModel, String item, int index) {
        super(viewModel);
        u796.u52a.ֈ(viewModel, "viewModel");
        u796.u52a.ֈ(item, "item");
        this.text = item;
        this.index = index;
        this.selectedField = new ObservableField(false);
        this.labelField = new ObservableField(item);
        this.clickCommand = new BindingCommand<>(new SelectAllCommand(this, viewModel));
        this.selectCommand = new BindingCommand<>(new SelectWebImageAction(this, viewModel));
    }
}
