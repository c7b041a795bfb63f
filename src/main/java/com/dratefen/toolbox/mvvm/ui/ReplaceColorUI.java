/*
 * Loads the image from the image_path extra and runs it through ImageColorExtractor, handing the
 * outcome to the view model through a ReplaceColorResultHandler. initData stores the path, shows a
 * processing message and builds the pipeline, switching threads with Transformers.ioToMain before
 * subscribing. initViewObservable wires the title bar's right action.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.databinding.UiReplaceColorBinding;
import com.dratefen.toolbox.mvvm.vm.ReplaceColorViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.image.tools.ImageColorExtractor;
import app.image.tools.ReplaceColorResultHandler;
import app.listener.ViewClickListener;
import operators.MappedSource;
import stream.ImageSource;
import util.Transformers;

@StabilityInferred(parameters = 0)
public final class ReplaceColorUI extends BaseActivity<UiReplaceColorBinding, ReplaceColorViewModel> {
    public static final int $stable = 8;

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_replace_color;
    }

    @Override
    public final void initData() {
        String stringExtra = getIntent().getStringExtra("image_path");
        // Without a path no loading message appears and no extraction starts, but the right action
        // is still wired in initViewObservable.
        if (stringExtra != null) {
            ((ReplaceColorViewModel) getViewModel()).colorText.set(stringExtra);
            ReplaceColorViewModel replaceColorViewModel = (ReplaceColorViewModel) getViewModel();
            replaceColorViewModel.showLoading(App.Companion.getString(R.string.text_processing_wait));
            // The path is read back from colorText, so the pipeline works on whatever the view
            // model holds, not on the local string.
            Object colorText = replaceColorViewModel.colorText.get();
            ImageSource imageSource = ImageSource.of(colorText);
            ImageColorExtractor extractor = ImageColorExtractor.INSTANCE;
            new MappedSource(imageSource, extractor, 0).map(Transformers.ioToMain()).subscribe(new ReplaceColorResultHandler(replaceColorViewModel, 0));
        }
    }

    @Override
    public final void initViewObservable() {
        UiReplaceColorBinding uiReplaceColorBinding = (UiReplaceColorBinding) getBinding();
        uiReplaceColorBinding.titleBar.setRightClickListener(new ViewClickListener(this, 16));
    }
}
