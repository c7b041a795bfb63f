/*
 * Holds state for a screen that works on text regions from an image: language codes default to
 * LangItem.EN and LangItem.ZH, sourceText and resultText are plain strings, and events carry text
 * regions, toasts and a CallbackHolder for copying. handleError closes the screen through the base
 * class's finish, and isSymbolOnly is a static check on a string.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.List;
import java.util.regex.Pattern;

import app.image.tools.ScanImageTrCallAction;
import app.image.tools.ScanImageTrUpdateAction;
import command.BindingCommand;
import app.binding.command.CallbackHolder;
import language.LangItem;
import app.model.TextRegion;
import app.net.api.UserRepository;

@StabilityInferred(parameters = 0)
public final class ScanImageTrVM extends BaseViewModel<UserRepository> {
    /**
     * These language and text fields are plain public fields, not observable, so changing them
     * updates no bound view.
     */
    public String sourceLanguage = LangItem.EN.code;
    public String targetLanguage = LangItem.ZH.code;
    public String sourceText = "";
    public String resultText = "";

    // --- Events ---
    public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    /**
     * Holds a List of TextRegion and starts null, since no initial value is given.
     */
    public final ObservableField<List<TextRegion>> imageUri = new ObservableField<>();
    public final SingleLiveEvent<List<TextRegion>> pickImageEvent = new SingleLiveEvent<>();
    // --- Commands ---
    public final BindingCommand<Void> updateCommand = new BindingCommand<>(new ScanImageTrUpdateAction(this));
    public final SingleLiveEvent<CallbackHolder> copyEvent = new SingleLiveEvent<>();
    public final BindingCommand<Void> selectImageCommand = new BindingCommand<>(new ScanImageTrCallAction(this));
    public ScanImageTrVM() {
        super(new UserRepository());
    }

    /**
     * The server refused the request for want of a login (the error handler opens the login
     * screen): this screen closes.
     */
    public final void handleError() {
        finish();
    }

    // 判断文本是否全部由符号组成（空文本返回 false）
    public static final boolean isSymbolOnly(ScanImageTrVM vm, String text) {
        // Null also returns false here; the pattern is compiled anew on each call.
        if (text == null || text.isEmpty()) {
            return false;
        }
        // 正则表达式说明：
        // [a-zA-Z0-9] : 匹配任意字母或数字
        // ^[^a-zA-Z0-9\s]+$ : 确保整个字符串的所有字符都不是字母、数字或空格
        Pattern pattern = Pattern.compile("^[^a-zA-Z0-9\\s]+$");
        // matches() tests the whole string, so one letter, digit or whitespace anywhere gives
        // false; e.g. "@#!" gives true, while "a!" and "! !" give false. Only ASCII letters and
        // digits are excluded, so "é" or a Chinese character counts as a symbol and gives true.
        return pattern.matcher(text).matches();
    }
}
