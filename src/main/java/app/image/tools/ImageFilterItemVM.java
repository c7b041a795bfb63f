/*
 * One row in the filter list. It holds its FilterEffect, the effect's name for display, a selected
 * flag and a click command bound to ImageFilterApplyAction for this row.
 */
package app.image.tools;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import app.effects.FilterEffect;

import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

/**
 * 图片滤镜列表子项 ViewModel
 */
public final class ImageFilterItemVM extends MultiItemViewModel<ImageFilterVM> {

    // 是否选中
    @NonNull
    public final ObservableField<Boolean> selected = new ObservableField<>(true);

    // 图片特效 名称
    @NonNull
    public final ObservableField<String> name;

    // 图片特效
    public final FilterEffect item;

    @NonNull
    public final BindingCommand clickCommand;

    /**
     * Each row starts with selected set to true, so ImageFilterApplyAction ignores a click on it
     * until that flag is cleared.
     */
    public ImageFilterItemVM(@NonNull final ImageFilterVM viewModel, final FilterEffect filter) {
        super(viewModel);
        this.item = filter;
        new ObservableField<>(0);
        this.name = new ObservableField<>(filter.name());
        this.clickCommand = new BindingCommand(new ImageFilterApplyAction(viewModel, this));
    }
}
