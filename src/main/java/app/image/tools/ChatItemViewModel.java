/*
 * Holds one chat entry's display state as observable fields for data binding. The constructor
 * seeds the fields from the ChatResponse, then runs updateReasoning before updateItem. Both
 * methods write the shared loadingVisible flag, so the content update, which runs last, decides
 * it. Callers can push newer responses through the same two methods, and each call replaces item.
 * copyCommand copies the current item's content.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import app.model.ChatResponse;

public final class ChatItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final command.BindingCommand copyCommand;
    public ChatResponse item;

    public ChatItemViewModel(AIChatViewModel model, ChatResponse item) {
        super(model);
        this.item = item;
        this.sendText = new ObservableField<>(item.getSend());
        this.contentText = new ObservableField<>("");
        this.reasoningText = new ObservableField<>("");
        this.loadingVisible = new ObservableField<>(true);
        this.expanded = new ObservableField<>(false);
        this.successVisible = new ObservableField<>(false);
        // Reasoning runs first so that updateItem below sets loadingVisible last.
        updateReasoning(this.item);
        updateItem(this.item);
        this.copyCommand = new command.BindingCommand(new CopyMessageCommand(this));
    }

    public final ObservableField<String> sendText;
    public final ObservableField<String> contentText;
    public final ObservableField<String> reasoningText;
    public final ObservableField<Boolean> loadingVisible;
    public final ObservableField<Boolean> expanded;
    public final ObservableField<Boolean> successVisible;

    public final void updateItem(ChatResponse chatResponse) {
        this.item = chatResponse;
        // When the helper reports true for the content, contentText keeps its previous value and
        // the loader shows; otherwise the text is shown and the loader hidden.
        boolean isEmpty = u640.u620_2.ԩ(chatResponse.getContent());
        ObservableField<Boolean> observableField = this.loadingVisible;
        Boolean bool;
        if (isEmpty) {
            bool = Boolean.TRUE;
        } else {
            this.contentText.set(chatResponse.getContent());
            bool = Boolean.FALSE;
        }
        observableField.set(bool);
        // successVisible is only ever raised here and never lowered, so a later non-success
        // response leaves it visible.
        if (chatResponse.isSuccess()) {
            this.successVisible.set(true);
        }
    }

    public final void updateReasoning(ChatResponse chatResponse) {
        this.item = chatResponse;
        boolean isEmpty = u640.u620_2.ԩ(chatResponse.getReasoningContent());
        ObservableField<Boolean> observableField = this.loadingVisible;
        Boolean bool;
        if (isEmpty) {
            bool = Boolean.TRUE;
        } else {
            this.reasoningText.set(chatResponse.getReasoningContent());
            bool = Boolean.FALSE;
        }
        // both flags follow whether the reasoning text is empty
        this.expanded.set(bool);
        observableField.set(bool);
    }
}
