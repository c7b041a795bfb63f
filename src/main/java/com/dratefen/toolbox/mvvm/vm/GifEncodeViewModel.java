package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.List;

import app.net.api.UserRepository;
import command.BindingCommand;

/**
 * The GIF editor's events: the frame delay read from the GIF (durationData, observed as
 * progressEvent), the frames made ready (resultEvent, observed as errorEvent), a tap on the colour
 * button (doneEvent), and the path of the saved GIF.
 */
@StabilityInferred(parameters = 0)
public final class GifEncodeViewModel extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;

    public final MutableLiveData<Integer> durationData = new MutableLiveData<>();
    public final MutableLiveData<Integer> progressEvent = durationData;

    public final SingleLiveEvent<List> resultEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List> errorEvent = resultEvent;

    public final SingleLiveEvent<Integer> doneEvent = new SingleLiveEvent<>();
    public final BindingCommand imageClickCommand = new BindingCommand(() -> doneEvent.call());

    public final SingleLiveEvent<Integer> startCommand = new SingleLiveEvent<>();

    public final ObservableField<String> pathField = new ObservableField<>();

    public GifEncodeViewModel() {
        super(new UserRepository());
    }
}
