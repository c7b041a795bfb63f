/*
 * Holds a score list shown through itemAdapter, which is built from ItemBinder with argument 1,
 * and passes a new UserRepository to the base class.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;

import com.ms.mvvmpower.base.BaseViewModel;

import app.image.tools.ItemBinder;
import binding.adapter.ItemBinding;
import app.net.api.UserRepository;

@StabilityInferred(parameters = 0)
public final class ScoreboardDetailVM extends BaseViewModel<UserRepository> {
    public final ItemBinding itemAdapter = ItemBinding.of(new ItemBinder(1));
    /**
     * A raw ObservableArrayList, so any element type compiles here.
     */
    public final ObservableArrayList scoreList = new ObservableArrayList<>();
    public ScoreboardDetailVM() {
        super(new UserRepository());
    }

}
