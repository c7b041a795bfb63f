/*
 * Holds the state of a writing result screen and sends the text in inputText off for processing.
 * submit reads the configured platform and takes one of two request paths. One path builds a chat
 * request from a system message that names the target language, followed by the user's text. The
 * other builds a text request carrying the source code, the target code and the input. Both paths
 * first reject empty input, then clear resultText, raise loading and lower canSubmit before
 * sending, and the callbacks they pass get this view model and the input text.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.camera.camera2.internal.compat.workaround.u37f;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.image.AppPrefs;

import app.collage.UiCallbackDispatcher;

import app.listener.DialogActionCallback;

import app.net.api.UserRepository;

import app.request.TextTranslateRequest;

import app.request.ChatRequestMessage;
import app.request.ChatRequest;

import app.model.ChatResponse;

import command.BindingCommand;

import u2bb.ResultEmitCommand;
import u2bb.GuardedActionCommand;
import u2bb.IndexedQueryTask;
import u2bb.CopyResultTextCommand;

import click.ClickObservable;

import app.util.ColorSpaceHolder;
import app.util.StringUtils;
import app.util.ToastHelper;
import app.util.ContextHolder;

import app.common.u52a;

import language.LangItem;
import app.chat.api.ChatRequestFactory;

import app.network.RequestHelper;

import app.cache.UiEventHandler;

/**
 * AI写作 VM
 */
@StabilityInferred(parameters = 0)
public final class WritingResultVM extends BaseViewModel<UserRepository> {
    public final ObservableField<String> resultText = new ObservableField<>("");

    public final ObservableField<String> inputText = new ObservableField<>("");

    public final ObservableField<String> sourceLang = new ObservableField<>(LangItem.AUTO.code);

    public final ObservableField<String> targetLang = new ObservableField<>(LangItem.EN.code);

    /**
     * Starts true, so the loading state is already on before any submit has run.
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(true);

    /**
     * Lowered by submit just before a request goes out; nothing in this class raises it again.
     */
    public boolean canSubmit = true;

    public final SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();

    public final BindingCommand submitCommand = new BindingCommand(new CopyResultTextCommand(this));

    public final SingleLiveEvent<String> resultEvent = new SingleLiveEvent<>();

    public final BindingCommand clearCommand = new BindingCommand(new ResultEmitCommand(this));

    public final BindingCommand retryCommand = new BindingCommand(new GuardedActionCommand(this));

    public final SingleLiveEvent<Boolean> scrollEvent = new SingleLiveEvent<>();

    public long historyId;

    public static final int $stable = 8;

    public WritingResultVM() {
        super(new UserRepository());
    }

    public final void submit() {
        AppPrefs.INSTANCE.getClass();
        // A null platform is replaced by "ds" in the check below, so a missing config value takes
        // the chat path.
        String type = AppPrefs.getAppConfig().getPlatform();

        // The "ds" platform goes through the chat API, any other through a source/target text request
        if (u52a.Ԫ(type != null ? type : "ds", ContextHolder.getString2(R.string.type_ds))) {
            String str = (String) this.inputText.get();
            // Empty input only shows a toast and returns before any state changes, so the previous
            // result and the loading flag stay as they were.
            if (StringUtils.isNullOrEmpty(str)) {
                ToastHelper.showResource(R.string.txt_empty);
                return;
            }
            this.resultText.set("");
            this.loading.set(true);
            this.canSubmit = false;

            ChatRequestFactory chatRequestFactory = ChatRequestFactory.INSTANCE;
            u52a.Ԯ(str);
            ArrayList<ChatRequestMessage> msgList = new ArrayList<>();
            
            ChatRequestMessage systemMsg = new ChatRequestMessage();
            systemMsg.setRole("system");

            // Finds the display label for the target code. The loop does not stop on a match, so
            // the last matching entry wins, and the fixed default label is kept when none matches.
            // With the default target LangItem.EN.code, the label becomes LangItem.EN.label.
            String targetCode = (String) this.targetLang.get();
            Iterator it = LangItem.entries.iterator();
            String targetLabel = "英文";
            while (it.hasNext()) {
                LangItem langItem = (LangItem) it.next();
                if (u52a.Ԫ(targetCode, langItem.code)) {
                    targetLabel = langItem.label;
                }
            }
            // The label fills the single format argument of writer_start_tips2, and the formatted
            // text becomes the system message placed before the user's text.
            String format = String.format(ContextHolder.getString2(R.string.writer_start_tips2), Arrays.copyOf(new Object[]{targetLabel}, 1));
            u52a.ՠ(format, "format(...)");
            
            systemMsg.setContent(format);
            msgList.add(systemMsg);

            ChatRequestMessage userMsg = new ChatRequestMessage();
            userMsg.setRole("user");
            userMsg.setContent(str);
            msgList.add(userMsg);

            chatRequestFactory.getClass();
            ChatRequest buildRequest = ChatRequestFactory.buildRequest(msgList, false);
            
            new ChatResponse().setSend(str);

            ChatRequestFactory.INSTANCE.getClass();

            // The built request is wrapped and run through ClickObservable, and the subscriber
            // receives this view model and the input text.
            u37f multiDispatchCallback = new u37f(buildRequest, 6);
            new ClickObservable(multiDispatchCallback, 1)
                    .subscribeOn(ColorSpaceHolder.createDefaultColorSpace())
                    .subscribe(new DialogActionCallback(3, this, str));
            return;
        }

        TextTranslateRequest fsEntity = new TextTranslateRequest();

        String msg = (String) this.inputText.get();
        if (StringUtils.isNullOrEmpty(msg)) {
            ToastHelper.showResource(R.string.txt_empty);
            return;
        }
        this.resultText.set("");
        this.loading.set(true);
        this.canSubmit = false;

        // Codes are sent as they are stored: sourceLang starts at LangItem.AUTO.code and
        // targetLang at LangItem.EN.code until something sets them.
        fsEntity.setSource((String) this.sourceLang.get());
        fsEntity.setTarget((String) this.targetLang.get());
        fsEntity.setSourceText(msg);

        // Hands the request task, the dispatcher and the UI event handler to RequestHelper along
        // with this view model; both handlers get this instance, and the dispatcher also gets the
        // input text.
        RequestHelper.request(
                new IndexedQueryTask(fsEntity, 0),
                new UiCallbackDispatcher(9, this, msg),
                new UiEventHandler(this, 15),
                this, 48
        );
    }
}
