/*
 * Message screen for the AI chat view model. initData shows MessageListFragment through the
 * FragmentSwitcher held in fragmentHelper, using fragmentIndex, which is fixed at 1.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.u52a;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiChatMsgBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.MessageListFragment;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.action.ActionRunner;

import app.util.FragmentSwitcher;

import app.functional.SynchronizedLazy;

@StabilityInferred(parameters = 0)
public final class MsgUI extends BaseActivity<UiChatMsgBinding, AIChatViewModel> {
    public static final int $stable = 8;
    public final SynchronizedLazy fragmentHelper = u52a.ޣ(new ActionRunner(this, 16));
    public final int fragmentIndex = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.ui_chat_msg;
    }

    @Override
    public final void initData() {
        int i = this.fragmentIndex;
        // Create the message list fragment only the first time it is shown
        if (!((FragmentSwitcher) this.fragmentHelper.getValue()).fragments.containsKey(Integer.valueOf(i))) {
            // Only index 1 has a fragment to create; any other missing index returns without
            // showing anything. With index 1, the fragment is added only if the switcher lacks
            // that key, and then it is shown.
            if (i != 1) {
                return;
            } else {
                ((FragmentSwitcher) this.fragmentHelper.getValue()).addFragment(new MessageListFragment(), i);
            }
        }
        ((FragmentSwitcher) this.fragmentHelper.getValue()).showFragment(i);
    }

    @Override
    public final int getVariableId() {
        return 3;
    }
}
