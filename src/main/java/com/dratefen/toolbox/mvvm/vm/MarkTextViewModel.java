package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import app.net.api.UserRepository;

import app.image.tools.ForwardMarkTextAction;
import app.image.tools.ForwardMarkTextSecondaryAction;
import tools.MarkTextItemViewModel;

import app.media.FragmentHelper;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import app.common.u52a;

@StabilityInferred(parameters = 0)
public final class MarkTextViewModel extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final ObservableField text = new ObservableField<>("");
    /**
     * This is a plain field, not observable, and nothing in this class keeps it in step with text.
     */
    public String lastText = "";

    public final ArrayList pathList = new ArrayList();
    public final SingleLiveEvent pickEvent = new SingleLiveEvent();

    public final ItemBinding gridBinding = new ItemBinding(new u37f(27));

    public final ObservableArrayList imageItems = new ObservableArrayList();

    public final SingleLiveEvent saveEvent = new SingleLiveEvent();

    public final BindingCommand forwardCommand =
            new BindingCommand(new ForwardMarkTextAction(this));

    public final SingleLiveEvent resetEvent = new SingleLiveEvent();

    public final BindingCommand resetCommand =
            new BindingCommand(new ForwardMarkTextSecondaryAction(this));

    public MarkTextViewModel() {
        super(new UserRepository());
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
    }

    public final void setTextList(List fragments) {
        u52a.ֈ(fragments, "list");
        // An empty list returns without clearing, so the previous items stay in imageItems. A
        // non-empty list replaces them all.
        if (!fragments.isEmpty()) {
            imageItems.clear();
            for (Object fragment : fragments) {
                // Every element must be a FragmentHelper or the cast throws. Items keep the input
                // order.
                MarkTextItemViewModel item = new MarkTextItemViewModel(this, (FragmentHelper) fragment);
                imageItems.add(item);
            }
        }
    }
}
