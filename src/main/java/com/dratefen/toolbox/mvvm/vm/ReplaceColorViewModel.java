/*
 * Holds two observable color lists shown through colorAdapter, plus a bound colorText; clearColors
 * empties both lists.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;

import app.image.tools.ItemBinder;
import binding.adapter.ItemBinding;
import app.net.api.UserRepository;

/**
 * 颜色替换 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class ReplaceColorViewModel extends BaseViewModel<UserRepository> {
    public final ObservableField<String> colorText = new ObservableField<>("");

    // --- 颜色列表 ---
    public final ItemBinding colorAdapter = ItemBinding.of(new ItemBinder(0));
    public final ObservableArrayList<Object> oldColors = new ObservableArrayList<>();
    public final ObservableArrayList<Object> newColors = new ObservableArrayList<>();
    public ReplaceColorViewModel() {
        super(new UserRepository());
    }

    /**
     * Clears the old colors, then the new ones; each list notifies its own observers, so an
     * observer of both sees two separate updates.
     */
    public final void clearColors() {
        oldColors.clear();
        newColors.clear();
    }

}
