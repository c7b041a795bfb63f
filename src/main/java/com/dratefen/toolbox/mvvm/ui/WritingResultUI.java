/*
 * Shows a writing result, either reloaded from history or produced from new input. initData shows
 * the banner first, then reads the "historyId" extra. A positive id becomes an image source that
 * GifDecodeTask decodes with the history loader, and the outcome goes to a ResultDispatcher built
 * on the view model. Otherwise the "send", "from" and "to" extras fill the view model's input
 * fields and submit starts the request. The view model's scroll, result and error events each go
 * to their own ResultHandler mode.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiWritingResultBinding;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.image.ResultDispatcher;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ResultHandler;

import source.ImageSource;

import app.util.ColorSpaceHolder;
import app.util.Logger;

import task.GifDecodeTask;

import uede.AdDisplay;

import uedf.HistoryLoader;

@StabilityInferred(parameters = 0)
public final class WritingResultUI
        extends BaseActivity<UiWritingResultBinding, WritingResultVM> {

    public static final int $stable = 8;

    public boolean isPending;


    @Override
    public int getLayoutId() {
        return R.layout.ui_writing_result;
    }

    @Override
    public void initData() {
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer container = ((UiWritingResultBinding) getBinding()).banner.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, container);

        ((WritingResultVM) getViewModel()).historyId = getIntent().getLongExtra("historyId", 0L);
        // The extra defaults to 0, so both a missing id and any id of 0 or less take the new-input
        // path below.
        if (((WritingResultVM) getViewModel()).historyId > 0L) {
            {
                // The view model is read once into a local, so the id that is logged and the id
                // that is decoded are the same value.
                WritingResultVM vm = ((WritingResultVM) getViewModel());
                Logger.logError("historyId：" + vm.historyId);
                long historyId = vm.historyId;
                ImageSource imageSource = ImageSource.of(historyId);
                HistoryLoader historyLoader = HistoryLoader.INSTANCE;
                GifDecodeTask decodeTask =
                        new GifDecodeTask(imageSource, historyLoader, 0);
                decodeTask.compose(ColorSpaceHolder.createDefaultColorSpace())
                        .subscribe(new ResultDispatcher(vm, 18));
            }
            // Returning here keeps a history entry from also filling the input fields and calling
            // submit.
            return;
        }

        // The "send" text is stored as given, even when null; only the two language extras have
        // defaults.
        String send = getIntent().getStringExtra("send");

        ((WritingResultVM) getViewModel()).inputText.set(send);
        String input1 = getIntent().getStringExtra("from");
        ((WritingResultVM) getViewModel()).sourceLang.set(input1 == null ? "zh" : input1);
        String input2 = getIntent().getStringExtra("to");
        ((WritingResultVM) getViewModel()).targetLang.set(input2 == null ? "en" : input2);
        ((WritingResultVM) getViewModel()).submit();
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    /**
     * The three observers use ResultHandler modes 0, 1 and 2 for scroll, result and error, all
     * with the same wrapper argument.
     */
    @Override
    public void initViewObservable() {
        ((WritingResultVM) getViewModel()).scrollEvent.observe(this, new LiveDataObserver(new ResultHandler(this, 0), 0));
        ((WritingResultVM) getViewModel()).resultEvent.observe(this, new LiveDataObserver(new ResultHandler(this, 1), 0));
        ((WritingResultVM) getViewModel()).errorEvent.observe(this, new LiveDataObserver(new ResultHandler(this, 2), 0));
    }

}
