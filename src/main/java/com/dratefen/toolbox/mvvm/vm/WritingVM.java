/*
 * Drives the writing screen. It keeps the chosen source and target languages with their labels,
 * the input and result text, the free-use tip and the events the view observes, and it sends the
 * input off for processing. The constructor restores the last saved language pair through
 * selectSourceLang and selectTargetLang, the same methods the view's choices go through, and both
 * write the chosen code back to preferences. submit picks one of two request paths from the
 * configured platform. refreshFreeTips recomputes the remaining free count and whether the tip is
 * shown.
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
import defaults.AsyncImageDefaults;

import app.collage.UiCallbackDispatcher;

import app.listener.DialogActionCallback;

import app.net.api.UserRepository;

import app.request.TextTranslateRequest;
import app.request.ChatRequestMessage;
import app.request.ChatRequest;

import app.model.ChatResponse;

import command.BindingCommand;
import app.binding.command.CallbackHolder;

import app.image.tools.WritingOpenCameraAction;
import u2bb.IndexedQueryTask;
import u2bb.OpenHistoryListCommand;
import app.image.tools.WritingSubmitCommand;
import app.image.tools.WritingCopyAction;
import app.image.tools.WritingCommandAction;
import app.image.tools.WritingSendAction;
import app.image.tools.WritingBindingAction;
import app.image.tools.WritingModeAction;
import app.image.tools.WritingLengthCounter;
import app.image.tools.TextQueryTask;

import click.ClickObservable;

import app.util.PreferencesStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastHelper;
import app.util.ContextHolder;
import app.util.ColorSpaceHolder;

import app.common.u52a;

import language.LangItem;
import language.LangPair;
import app.chat.api.ChatRequestFactory;

import app.network.RequestHelper;

import app.cache.UiEventHandler;

/**
 * AI写作 VM
 */
@StabilityInferred(parameters = 0)
public final class WritingVM extends BaseViewModel<UserRepository> {

    /**
     * Starts false; submit sets it true together with resultVisible before sending.
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * Holds the LangItem itself; selectSourceLang updates it and sourceLangName together, so the
     * label matches the item.
     */
    public final ObservableField<LangItem> sourceLang = new ObservableField<>(LangItem.AUTO);

    public final ObservableField<String> sourceLangName = new ObservableField<>(LangItem.AUTO.label);

    public final ObservableField<LangItem> targetLang = new ObservableField<>(LangItem.EN);

    public final ObservableField<String> targetLangName = new ObservableField<>(LangItem.EN.label);

    public final ObservableField<Boolean> resultVisible = new ObservableField<>(true);

    public final ObservableField<String> resultText = new ObservableField<>("");

    /**
     * Lowered by submit just before either request goes out; nothing in this class raises it
     * again.
     */
    public boolean canSubmit = true;

    public final BindingCommand historyCommand = new BindingCommand(new OpenHistoryListCommand(this));

    public final ObservableField<String> inputText = new ObservableField<>("");

    public final ObservableField<String> freeTipsText = new ObservableField<>("");

    {
        new ObservableField<>("");
    }

    public final ObservableField<String> charCount = new ObservableField<>("0/1000");

    public final SingleLiveEvent<String> errorEvent = new SingleLiveEvent<>();

    public final BindingCommand clearCommand = new BindingCommand(new WritingCopyAction(this));

    public final SingleLiveEvent<String> scrollEvent = new SingleLiveEvent<>();

    public final BindingCommand copyCommand = new BindingCommand(new WritingSendAction(this));

    public final CallbackHolder textChangedCommand = new CallbackHolder(new WritingLengthCounter(this));

    public final SingleLiveEvent<String> showVipEvent = new SingleLiveEvent<>();

    public final BindingCommand sourceLangCommand = new BindingCommand(new WritingCommandAction(this));

    public final ObservableField<Boolean> showFreeTips = new ObservableField<>(false);

    public final SingleLiveEvent<String> dialogEvent = new SingleLiveEvent<>();

    public final BindingCommand targetLangCommand = new BindingCommand(new WritingBindingAction(this));

    public final BindingCommand inputCommand = new BindingCommand(new WritingOpenCameraAction(this));

    public final BindingCommand swapCommand = new BindingCommand(new WritingModeAction(this));

    public final BindingCommand freeTipsCommand = new BindingCommand(new WritingSubmitCommand(this));

    public final SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();

    /**
     * Whether the panel under the input shows; the keyboard hides it.
     */
    public final ObservableField<Boolean> panelVisible = new ObservableField<>(true);

    public static final int $stable = 8;

    public WritingVM() {
        super(new UserRepository());
        AppPrefs.INSTANCE.getClass();
        // Restoring runs only when a source code was saved. If the saved source is blank, the
        // saved target is ignored as well, and the defaults AUTO and EN stay.
        String fromLang = PreferencesStore.getString("tr_from_lang");
        if (fromLang == null) {
            fromLang = "";
        }

        // Restore the language pair saved by the last selection
        if (StringUtils.isNotBlank(fromLang)) {
            String toLang = PreferencesStore.getString("tr_to_lang");
            if (toLang == null) {
                toLang = "";
            }

            // Each entry is checked against both saved codes. The source is restored with isRef
            // true, so it does not replace the target with a paired default, and the saved target
            // is applied on its own. selectSourceLang skips an entry that is already selected,
            // while selectTargetLang always rewrites tr_to_lang.
            Iterator it = LangItem.entries.iterator();
            while (it.hasNext()) {
                LangItem next = (LangItem) it.next();
                if (u52a.Ԫ(fromLang, next.code)) {
                    Logger.logError("trFromCache:" + fromLang);
                    selectSourceLang(next, true);
                }

                if (u52a.Ԫ(toLang, next.code)) {
                    Logger.logError("trToCache:" + toLang);
                    selectTargetLang(next);
                }
            }

        }
    }

    public final void submit() {
        // Empty input returns here silently, without the toast shown by the checks in the branches
        // below.
        if (StringUtils.isNullOrEmpty((String) this.inputText.get())) return;

        AppPrefs.INSTANCE.getClass();
        // A null platform is replaced by "ds" in the check below, so a missing config value takes
        // the chat path.
        String type = AppPrefs.getAppConfig().getPlatform();

        // The "ds" platform goes through the chat API, any other through a source/target text request
        if (u52a.Ԫ(type != null ? type : "ds", ContextHolder.getString2(R.string.type_ds))) {

            String msg = (String) this.inputText.get();
            if (StringUtils.isNullOrEmpty(msg)) {
                ToastHelper.showResource(R.string.txt_empty);
                return;
            }
            this.resultText.set("");
            // resultVisible is raised together with loading so the result area is shown while the
            // request runs.
            this.resultVisible.set(true);
            this.loading.set(true);
            this.canSubmit = false;

            ChatRequestFactory chatRequestFactory = ChatRequestFactory.INSTANCE;
            u52a.Ԯ(msg);
            ArrayList<ChatRequestMessage> msgList = new ArrayList<>();
            
            ChatRequestMessage systemMsg = new ChatRequestMessage();
            systemMsg.setRole("system");

            LangItem targetItem = (LangItem) this.targetLang.get();
            // A null targetLang gives a null code to the label lookup. The loop keeps the label of
            // the last matching entry and otherwise falls back to the fixed default, so the
            // default target EN yields LangItem.EN.label.
            String targetCode = targetItem != null ? targetItem.code : null;
            Iterator it = LangItem.entries.iterator();
            String targetLabel = "英文";
            while (it.hasNext()) {
                LangItem langItem = (LangItem) it.next();
                if (u52a.Ԫ(targetCode, langItem.code)) {
                    targetLabel = langItem.label;
                }
            }
            // The label fills the single format argument of writer_start_tips2, and the formatted
            // text becomes the system message placed ahead of the user's text.
            String format = String.format(ContextHolder.getString2(R.string.writer_start_tips2), Arrays.copyOf(new Object[]{targetLabel}, 1));
            u52a.ՠ(format, "format(...)");
            
            systemMsg.setContent(format);
            msgList.add(systemMsg);

            ChatRequestMessage userMsg = new ChatRequestMessage();
            userMsg.setRole("user");
            userMsg.setContent(msg);
            msgList.add(userMsg);

            chatRequestFactory.getClass();
            ChatRequest buildRequest = ChatRequestFactory.buildRequest(msgList, false);
            
            new ChatResponse().setSend(msg);

            // Before the chat call, a separate request is made with only the input text; it is
            // given no view model and no UI event handler.
            RequestHelper.request(
                    new TextQueryTask(msg, 1),
                    new AsyncImageDefaults(8),
                    null, null, 60
            );

            ChatRequestFactory.INSTANCE.getClass();

            // The built request is wrapped and run through ClickObservable, and the subscriber
            // receives this view model and the input text.
            u37f multiDispatchCallback = new u37f(buildRequest, 6);
            new ClickObservable(multiDispatchCallback, 1)
                    .subscribeOn(ColorSpaceHolder.createDefaultColorSpace())
                    .subscribe(new DialogActionCallback(4, this, msg));
            return;
        }
        
        TextTranslateRequest fsEntity = new TextTranslateRequest();

        String msg = (String) this.inputText.get();
        if (StringUtils.isNullOrEmpty(msg)) {
            ToastHelper.showResource(R.string.txt_empty);
            return;
        }
        this.resultText.set("");
        this.resultVisible.set(true);
        this.loading.set(true);
        this.canSubmit = false;

        // A null source or target item is sent as a null code.
        LangItem sourceItem = (LangItem) this.sourceLang.get();
        fsEntity.setSource(sourceItem != null ? sourceItem.code : null);
        
        LangItem targetItem = (LangItem) this.targetLang.get();
        fsEntity.setTarget(targetItem != null ? targetItem.code : null);
        
        fsEntity.setSourceText(msg);

        // Hands the request task, the dispatcher and the UI event handler to RequestHelper along
        // with this view model; the dispatcher also gets the input text.
        RequestHelper.request(
                new IndexedQueryTask(fsEntity, 1),
                new UiCallbackDispatcher(10, this, msg),
                new UiEventHandler(this, 16),
                this, 32
        );
    }

    /**
     * Reselecting the current source returns at once by identity, so nothing is saved and the
     * target is kept. Otherwise the item and its label are set, and its code is stored under
     * tr_from_lang before the isRef check, so restores are saved too.
     */
    public final void selectSourceLang(LangItem lang, boolean isRef) {
        u52a.ֈ(lang, "it");
        if (lang == this.sourceLang.get()) return;
        this.sourceLang.set(lang);
        this.sourceLangName.set(lang.label);

        AppPrefs.INSTANCE.getClass();
        String code = lang.code;
        u52a.ֈ(code, "lang");
        PreferencesStore.putString2("tr_from_lang", code);

        if (isRef) return;

        // Switch the target to the first one paired with the new source
        for (LangPair item : (Iterable<LangPair>) LangPair.entries) {
            if (item.from == lang) {
                LangItem targetLang = item.targets[0];
                this.selectTargetLang(targetLang);
                break;
            }
        }
    }

    public final void refreshFreeTips() {
        int totalRuns = AppPrefs.getRunCount2();
        AppPrefs.INSTANCE.getClass();
        
        int todayCount = AppPrefs.getTodayFreeWritingCount();
        
        // Remaining free uses are totalRuns minus today's count, floored at zero: 5 and 2 give 3,
        // while 3 and 5 give -2, which is shown as 0.
        int freeCount = totalRuns - todayCount;
        int displayCount = freeCount < 0 ? 0 : freeCount;

        ObservableField<String> field = this.freeTipsText;
        // The tip text is the free_tr_tips string followed by the count and a fixed suffix.
        String sb = ContextHolder.getString2(R.string.free_tr_tips) + displayCount + "次";
        field.set(sb);

        // The tip is shown only when the stored user's isVip is false; the count text is updated
        // either way.
        boolean isVip = AppPrefs.getLoginUser().isVip();
        this.showFreeTips.set(isVip ? false : true);
    }

    /**
     * Run on every resume: the free-use tip follows the stored user's VIP state and today's count.
     */
    public final void checkUserVipStatus() {
        refreshFreeTips();
    }

    /**
     * Unlike selectSourceLang, this has no same-value check. It always sets the target and its
     * label and saves the code under tr_to_lang, and it never changes the source.
     */
    public final void selectTargetLang(LangItem lang) {
        u52a.ֈ(lang, "it");
        this.targetLang.set(lang);
        this.targetLangName.set(lang.label);

        AppPrefs.INSTANCE.getClass();
        String code = lang.code;
        u52a.ֈ(code, "lang");
        PreferencesStore.putString2("tr_to_lang", code);
    }
}
