/*
 * Row view model for one media item in the grey-image list. It exposes that item's media path
 * through an observable field for binding, and a remove command that takes this row out of the
 * owning view model's items list.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import command.BindingCommand;
import app.common.Intrinsics;
import app.image.AppUtils;
import app.media.FragmentHelper;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

/**
 * List row for one grey image. getLayoutId returns 2 for every instance.
 */
public final class GreyImageItemViewModel2 extends MultiItemViewModel {
    public final FragmentHelper item;
    public final ObservableField imageField;
    public final BindingCommand removeCommand;

    public static final int $stable = 8;

    @Override
    public final int getLayoutId() {
        return 2;
    }

    public GreyImageItemViewModel2(GreyImageVM viewModel, FragmentHelper filterEntity) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(filterEntity, "item");
        this.item = filterEntity;
        ObservableField obs = new ObservableField(AppUtils.getMediaPath(filterEntity));
        this.imageField = obs;
        // The command holds both the page view model and this exact row, so a click removes this
        // instance and not some other row.
        BindingCommand cmd = new BindingCommand(new GreyImageRemoveCommand(viewModel, this));
        this.removeCommand = cmd;
    }
}
