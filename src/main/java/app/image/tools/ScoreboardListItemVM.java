/*
 * Scoreboard list row view model that holds only its parent ScoreboardListVM and reports -1 as its
 * layout id.
 */
package app.image.tools;

import androidx.annotation.NonNull;

import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

/**
 * 记分牌列表子项 ViewModel
 */
@SuppressWarnings("unused")
public final class ScoreboardListItemVM extends MultiItemViewModel<ScoreboardListVM> {

    public ScoreboardListItemVM(@NonNull ScoreboardListVM viewModel) {
        super(viewModel);
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

}
