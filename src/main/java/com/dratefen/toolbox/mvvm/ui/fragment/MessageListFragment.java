/*
 * AI chat message list. initData rebuilds the view model's message items from the JSON list saved
 * in preferences and then triggers a scroll event. initViewObservable connects that scroll event
 * to a UiEventHandler and sets up the list's touch listener and a ViewportTracker callback.
 */
package com.dratefen.toolbox.mvvm.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.FragmentMessageBinding;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;
import com.ms.mvvmpower.base.BaseFragment;

import java.util.ArrayList;

import app.image.ViewportTracker;

import app.image.tools.ChatItemViewModel;

import json.JsonUtil;

import app.model.ChatMessage;
import app.model.ChatResponse;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ViewTouchListener;

import app.cache.UiEventHandler;

import app.util.PreferencesStore;
import app.util.StringUtils;
import app.util.ToastCallback;

@StabilityInferred(parameters = 0)
public final class MessageListFragment extends BaseFragment<FragmentMessageBinding, AIChatViewModel> {
    public static final int $stable = 8;
    public boolean listLoaded;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public final void initData() {
        AIChatViewModel viewModel = (AIChatViewModel) getViewModel();
        // Restore the chat messages saved in the preferences
        String savedList = PreferencesStore.getString("chat_message_list");
        ArrayList<ChatMessage> list;
        // A missing or empty saved value produces an empty list instead of a parse.
        if (StringUtils.isNullOrEmpty(savedList)) {
            list = new ArrayList<>();
        } else {
            list = JsonUtil.parseArray(ChatMessage.class, savedList);
        }
        if (!list.isEmpty()) {
            for (ChatMessage message : list) {
                // Each stored ChatMessage holds the raw JSON of a ChatResponse. That JSON is
                // parsed again here, and each result is wrapped in a ChatItemViewModel bound to
                // this view model.
                Object objectSafely = JsonUtil.parseObject(ChatResponse.class, message.getJson());
                viewModel.messages.add(new ChatItemViewModel(viewModel, (ChatResponse) objectSafely));
            }
        }
        // The scroll event fires even when no messages were restored.
        viewModel.scrollEvent.call();
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initViewObservable() {
        ((FragmentMessageBinding) getBinding()).messageList.setOnTouchListener(new ViewTouchListener(this, 2));
        ((AIChatViewModel) getViewModel()).scrollEvent.observe(this, new LiveDataObserver(new UiEventHandler(this, 10), 6));
        // The tracker is created with the host activity and is not stored in a field. Its listener
        // is a ToastCallback with code 1 that refers back to this fragment.
        ViewportTracker tracker = new ViewportTracker(requireActivity());
        ToastCallback callback = new ToastCallback(this, 1);
        tracker.listener = callback;
    }
}
