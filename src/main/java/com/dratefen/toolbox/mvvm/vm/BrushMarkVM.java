package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.ArrayList;

import app.image.tools.BrushMarkCommandAction;
import app.image.tools.BrushMarkNextAction;
import app.image.tools.BrushMarkPrevAction;
import app.net.api.UserRepository;
import command.BindingCommand;

/**
 * Erase by brush: the picture shown, erased from and saved (currentText), the results so far
 * (history, curIndex), and the tools: undo, redo and erase the painted strokes.
 */
@StabilityInferred(parameters = 0)
public final class BrushMarkVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;

    public final ObservableField<String> currentText = new ObservableField<>();
    public final ArrayList<String> history = new ArrayList<>();
    public int curIndex;
    public final SingleLiveEvent<String> resultEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> command = new SingleLiveEvent<>();
    public final BindingCommand tool1Command = new BindingCommand(new BrushMarkPrevAction(this));
    public final BindingCommand tool2Command = new BindingCommand(new BrushMarkNextAction(this));
    public final BindingCommand tool3Command = new BindingCommand(new BrushMarkCommandAction(this));

    public BrushMarkVM() {
        super(new UserRepository());
    }

    /** After the save: the screen closes. */
    public final void refresh() {
        dismissDialog();
        finish();
    }
}
