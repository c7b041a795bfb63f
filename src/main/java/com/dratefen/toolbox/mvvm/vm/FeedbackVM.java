package com.dratefen.toolbox.mvvm.vm;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseViewModel;

import app.image.tools.FeedbackSubmitAction;
import app.net.api.UserRepository;
import app.util.ToastHelper;
import command.BindingCommand;

/** The feedback screen: the text typed (the layout's text, the submit action's content) and submit. */
public final class FeedbackVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> text = this.content;
    public final BindingCommand clickCommand = new BindingCommand(new FeedbackSubmitAction(this));

    public FeedbackVM() {
        super(new UserRepository());
    }

    /** The server kept the feedback: close the wait dialog, say so and close the screen. */
    public final void onSubmitSuccess() {
        dismissDialog();
        ToastHelper.showResource(R.string.feedback_successful);
        finish();
    }
}
