/*
 * Click callback that fires the stitching page's pickEvent. The clicked view is only passed to a
 * parameter check and is otherwise unused.
 */
package app.image.tools;

import android.view.View;

import app.binding.command.ValueCallback;
import app.common.Intrinsics;
import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;

/**
 * 图片拼接页面的点击命令
 */
public final class ImageStitchingVerticalClick implements ValueCallback {
    public final ImageStitchingVM viewModel;

    /**
     * 构造函数，传入页面对应的viewModel,方便调用页面viewModel内事件实现页面交互
     * @param viewModel viewModel
     */
    public ImageStitchingVerticalClick(ImageStitchingVM viewModel) {
        this.viewModel = viewModel;
    }

    public void call(View t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.pickEvent.call();
    }

    @Override
    public void call(Object o) {
        // Bridges the generic ValueCallback signature to the View overload by casting, so any
        // non-View argument fails before pickEvent fires.
        call((View) o);
    }
}
