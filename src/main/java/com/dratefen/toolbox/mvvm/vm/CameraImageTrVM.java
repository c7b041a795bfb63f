package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.image.ResultDispatcher;
import app.image.tools.CameraImageAction;
import app.image.tools.CameraImageCommandAction;
import app.image.tools.TrImageFunction;
import app.net.api.UserRepository;
import app.util.ColorSpaceHolder;
import app.util.ContextHolder;
import command.BindingCommand;
import lang.LangSource;
import language.LangItem;

/**
 * 拍照翻译 ViewModel: the picture's language and the language to translate it to (their names
 * are shown in the top bar), and the picture taken or picked, made ready for the translation
 * screen.
 */
@StabilityInferred(parameters = 0)
public final class CameraImageTrVM extends BaseViewModel<UserRepository> {
    public final ObservableField<LangItem> fromLangField = new ObservableField<>(LangItem.EN);
    public final ObservableField<LangItem> toLangField = new ObservableField<>(LangItem.ZH);
    /** The name of the picture's language. */
    public final ObservableField<String> flashModeText = new ObservableField<>(LangItem.EN.label);
    /** The name of the language to translate to. */
    public final ObservableField<String> takeImageText = new ObservableField<>(LangItem.ZH.label);
    // --- Events ---
    public final SingleLiveEvent<Long> imageCommand = new SingleLiveEvent<>();
    public final SingleLiveEvent<Long> command = new SingleLiveEvent<>();
    // --- Commands ---
    public final BindingCommand previewCommand = finishCommand;
    public final BindingCommand captureCommand = new BindingCommand(new CameraImageAction(this));
    public final BindingCommand albumCommand = new BindingCommand(new CameraImageCommandAction(this));

    public CameraImageTrVM() {
        super(new UserRepository());
    }

    /**
     * The picture's language. The language to translate to stays when the new one can be
     * translated to it (and keepTarget is set or it differs from the new one); otherwise the first
     * one offered for the new language is taken.
     */
    public final void selectLanguage(LangItem lang, boolean keepTarget) {
        fromLangField.set(lang);
        flashModeText.set(lang.label);
        LangItem target = toLangField.get();
        for (LangSource source : LangSource.entries) {
            if (source.lang == lang) {
                for (LangItem item : source.items) {
                    if (item == target && (keepTarget || target != lang)) {
                        return;
                    }
                }
                applyLanguage(source.items[0]);
                return;
            }
        }
    }

    public final void applyLanguage(LangItem lang) {
        toLangField.set(lang);
        takeImageText.set(lang.label);
    }

    /**
     * Makes the picture at path ready to be translated (turned by rotation degrees, at most 2048
     * px a side, a JPEG of its own) and opens the translation screen with it.
     */
    public final void processText(int rotation, String path, boolean fromCamera) {
        showDialog(ContextHolder.getString(R.string.text_processing));
        new ue40.u783_2(u1cf.u52c_2.ԭ(path), new TrImageFunction(rotation), 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ResultDispatcher(this, 5));
    }
}
