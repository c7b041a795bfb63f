/*
 * A simpler home list row that only exposes the HomeMenuItem's title as a localized string.
 * getLayoutId always returns the fixed value 1.
 */
package app.image.tools;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import menu.HomeMenuItem;
import app.util.ContextHolder;

import com.dratefen.toolbox.mvvm.vm.HomeViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

/**
 * 首页列表项 ViewModel
 */
public final class HomeItemVM extends MultiItemViewModel<HomeViewModel> {

    public HomeItemVM(@NonNull final HomeViewModel viewModel, final HomeMenuItem item) {
        super(viewModel);
        this.title = new ObservableField<>(ContextHolder.getString2(item.titleRes));
    }

    public final ObservableField<String> title;

    @Override
    public int getLayoutId() {
        return 1;
    }
}
