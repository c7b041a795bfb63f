package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.image.tools.AIChatSendCommand;
import app.image.tools.AIChatToggleCommand;
import app.net.api.UserRepository;
import binding.adapter.ItemBinding;
import command.BindingCommand;

/**
 * AI chat: the typed message, the "deep thinking" switch (the reasoner model), the conversation's
 * rows (item_ai_msg) and the send button, which stays disabled while a reply streams in.
 */
@StabilityInferred(parameters = 0)
public final class AIChatViewModel extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final ObservableField<String> inputText = new ObservableField<>("");
    public final ObservableField<Boolean> titleSelected = new ObservableField<>(false);
    public final ObservableField<Boolean> sendEnabled = new ObservableField<>(true);
    public final ObservableArrayList messages = new ObservableArrayList();
    public final ItemBinding itemBinding = ItemBinding.of((binding, item) -> {
        binding.bindingVariable = 1;
        binding.layoutRes = R.layout.item_ai_msg;
    });
    public final SingleLiveEvent<Boolean> sendingEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> updateEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> scrollEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> keyboardShowEvent = new SingleLiveEvent<>();
    public final BindingCommand sendCommand = new BindingCommand(new AIChatSendCommand(this));
    public final BindingCommand titleCommand = new BindingCommand(new AIChatToggleCommand(this));

    public AIChatViewModel() {
        super(new UserRepository());
    }
}
