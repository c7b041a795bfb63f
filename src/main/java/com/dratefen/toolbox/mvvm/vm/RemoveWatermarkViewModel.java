/*
 * Holds state for a watermark-removal screen: watermarkList and selectedIndex track a list of
 * strings and a chosen position, and watermarkText is the bound text. Three commands wrap action
 * objects given this view model, with toast and finish events going back to the view.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.ArrayList;

import app.image.tools.NextPageCommand;
import app.image.tools.PrevPageCommand;
import app.image.tools.SaveWatermarkCommand;
import command.BindingCommand;
import app.net.api.UserRepository;

/**
 * 去除水印 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class RemoveWatermarkViewModel extends BaseViewModel<UserRepository> {
    /**
     * A plain ArrayList, so adding or removing entries notifies no bound view; observers must be
     * told separately.
     */
    public final ArrayList<String> watermarkList = new ArrayList<>();
    public final ObservableField<String> watermarkText = new ObservableField<>("");

    /**
     * Starts at 0, while the list starts empty; nothing here keeps it within watermarkList's
     * bounds, so any reader must check it against the list size.
     */
    public int selectedIndex;

    // --- Events ---
    public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    // --- Commands ---
    public final BindingCommand<Void> removeCommand = new BindingCommand<>(new SaveWatermarkCommand(this));
    public final BindingCommand<Void> selectCommand = new BindingCommand<>(new PrevPageCommand(this));
    public final BindingCommand<Void> nextCommand = new BindingCommand<>(new NextPageCommand(this));
    public RemoveWatermarkViewModel() {
        super(new UserRepository());
    }

}
