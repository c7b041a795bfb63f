/*
 * Sends the chat input as a new turn, and does nothing when the input is empty. Otherwise it
 * builds a ChatRequest from up to five earlier completed exchanges plus the new text, adds a
 * pending item to the chat list, then clears and locks the input. Finally it runs the request
 * through a CallableSource, whose result goes to a DialogActionCallback that holds both the view
 * model and the new item. The reasoner flag comes from titleSelected, which AIChatToggleCommand
 * flips.
 */
package app.image.tools;

import androidx.camera.camera2.internal.compat.workaround.u37f;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.binding.command.VoidCallback;
import app.chat.api.ChatRequestFactory;
import app.collections.CollectionUtils;
import app.common.Intrinsics;
import app.listener.DialogActionCallback;
import app.model.ChatResponse;
import app.reactive.sources.CallableSource;
import app.request.ChatRequest;
import app.request.ChatRequestMessage;
import app.util.ColorSpaceHolder;
import app.util.StringUtils;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.List;

public final class AIChatSendCommand implements VoidCallback {
    public final AIChatViewModel model;

    public AIChatSendCommand(AIChatViewModel aIChatViewModel) {
        this.model = aIChatViewModel;
    }

    @Override
    public final void call() {
        AIChatViewModel aIChatViewModel = this.model;
        ObservableField observableField = aIChatViewModel.inputText;
        String input = (String) observableField.get();
        if (StringUtils.isNullOrEmpty(input)) {
            return;
        }
        // Only an explicit TRUE selects the reasoner; FALSE or null passes false to buildRequest.
        boolean useReasoner = Intrinsics.areEqual(aIChatViewModel.titleSelected.get(), Boolean.TRUE);
        Intrinsics.checkNotNull(input);
        ArrayList messages = new ArrayList();
        ObservableArrayList chatMessages = aIChatViewModel.messages;
        // Walks a snapshot of the messages from the end, so history keeps the most recent
        // entries, inserted at the front to stay in list order.
        List<MultiItemViewModel> listSnapshot = (List<MultiItemViewModel>) CollectionUtils.snapshot(chatMessages);
        for (int i = listSnapshot.size() - 1; i >= 0; i--) {
            MultiItemViewModel multiItemViewModel = listSnapshot.get(i);
            // Each accepted item adds two messages, so the size runs 0, 2, 4, 6, 8, 10 and the
            // loop stops after five exchanges; the new user message is added after the loop and is
            // not counted.
            if (messages.size() >= 10) {
                break;
            }
            // Items of other MultiItemViewModel types are passed over and not counted.
            if (multiItemViewModel instanceof ChatItemViewModel) {
                ChatResponse chatResponse = ((ChatItemViewModel) multiItemViewModel).item;
                // An item missing its id, sent text or reply is skipped. That includes a turn
                // still waiting for its answer, like the one this method adds with only its sent
                // text set.
                if (StringUtils.isNullOrEmpty(chatResponse.getId()) || StringUtils.isNullOrEmpty(chatResponse.getSend()) || StringUtils.isNullOrEmpty(chatResponse.getContent())) {
                    continue;
                }
                ChatRequestMessage chatRequestMessage = new ChatRequestMessage();
                chatRequestMessage.setRole("user");
                chatRequestMessage.setContent(chatResponse.getSend());
                // The user message goes to index 0 and its reply to index 1, so an older exchange
                // lands as a pair in front of newer ones: reading item B and then item A gives
                // A-user, A-reply, B-user, B-reply.
                messages.add(0, chatRequestMessage);
                ChatRequestMessage chatRequestMessage2 = new ChatRequestMessage();
                chatRequestMessage2.setRole("assistant");
                chatRequestMessage2.setContent(chatResponse.getContent());
                messages.add(1, chatRequestMessage2);
            }
        }
        ChatRequestMessage chatRequestMessage3 = new ChatRequestMessage();
        chatRequestMessage3.setRole("user");
        chatRequestMessage3.setContent(input);
        messages.add(chatRequestMessage3);
        ChatRequest chatRequest = ChatRequestFactory.buildRequest(messages, useReasoner);
        // The pending item gets only its sent text; its id and content stay unset here, so later
        // sends skip it until those are filled.
        ChatResponse chatItem = new ChatResponse();
        chatItem.setSend(input);
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(aIChatViewModel, chatItem);
        chatMessages.add(chatItemViewModel);
        // The input is cleared and sending disabled before the request starts, so a second tap
        // reads an empty field and returns at the first check.
        observableField.set("");
        aIChatViewModel.sendingEvent.setValue(Boolean.TRUE);
        aIChatViewModel.sendEnabled.set(Boolean.FALSE);
        // The built request is wrapped in a u37f with the argument 6 and run through a
        // CallableSource composed with what ColorSpaceHolder.createDefaultColorSpace returns.
        u37f callback = new u37f(chatRequest, 6);
        new CallableSource(callback, 1).compose(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new DialogActionCallback(1, aIChatViewModel, chatItemViewModel));
    }
}
