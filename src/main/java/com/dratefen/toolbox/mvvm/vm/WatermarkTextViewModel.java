package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.List;

import binding.ListItemBinding;

import command.BindingCommand;

import app.net.api.UserRepository;

import app.image.tools.ItemBinder;
import app.image.tools.WatermarkItemViewModel;
import app.image.tools.WatermarkTextCommand;

import app.media.FragmentHelper;

/**
 * Text input with a list of style items and a font pick command.
 */
@StabilityInferred(parameters = 0)
public final class WatermarkTextViewModel extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final BindingCommand pickFontCommand;
    public final ObservableArrayList styleItems;
    public final SingleLiveEvent toastEvent;
    public final ObservableField textField;
    public final ListItemBinding repository;

    public WatermarkTextViewModel() {
        super(new UserRepository());
        this.textField = new ObservableField("");
        this.toastEvent = new SingleLiveEvent();
        this.repository = ListItemBinding.of(new ItemBinder(7));
        this.styleItems = new ObservableArrayList();
        this.pickFontCommand = new BindingCommand(new WatermarkTextCommand(this));
    }

    /**
     * Replaces every style item with one item per entry, in list order. An empty list just clears
     * the items, and a null list throws NullPointerException in the loop.
     */
    public final void setItems(List<FragmentHelper> list) {
        this.styleItems.clear();
        for (FragmentHelper fragmentHelper : list) {
            this.styleItems.add(new WatermarkItemViewModel(this, fragmentHelper));
        }
    }
}
