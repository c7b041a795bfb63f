package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.List;

import app.image.tools.GifDecodeStartAction;
import app.image.tools.GifDecodeToggleAction;
import app.net.api.UserRepository;
import binding.adapter.ItemBinding;
import command.BindingCommand;

/**
 * The frames of a decoded GIF (GifItemViewModel rows in item_picture_list), their select-all state,
 * and the events the screen observes: successEvent (save the chosen frames) and errorEvent (preview
 * a frame list).
 */
@StabilityInferred(parameters = 0)
public final class GifDecodeViewModel extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;

    public final ObservableArrayList items = new ObservableArrayList();
    public final ObservableArrayList observableList = items;

    public final ItemBinding itemBinding = ItemBinding.of((binding, item) -> {
        binding.bindingVariable = 1;
        binding.layoutRes = R.layout.item_picture_list;
    });

    /** The select-all state, read under three names. */
    public final ObservableField<Boolean> isSelectAll = new ObservableField<>(false);
    public final ObservableField<Boolean> selectAll = isSelectAll;
    public final ObservableField<Boolean> allSelected = isSelectAll;

    public final BindingCommand imgClickCommand = new BindingCommand(new GifDecodeToggleAction(this));
    public final BindingCommand nextStepCommand = new BindingCommand(new GifDecodeStartAction(this));

    public final SingleLiveEvent<Integer> startCommand = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> successEvent = startCommand;

    public final SingleLiveEvent<List<String>> pathListEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<String>> errorEvent = pathListEvent;

    /** The frame tapped last; the preview opens at it. */
    public int selectedIndex;

    public GifDecodeViewModel() {
        super(new UserRepository());
    }
}
