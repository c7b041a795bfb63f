/*
 * Click callback for the image-to-PDF page that fires convertEvent whatever view was clicked.
 */
package app.image.tools;

import android.view.View;

import app.binding.command.ValueCallback;
import app.common.Intrinsics;
import com.dratefen.toolbox.mvvm.vm.ImageToPdfVM;

/**
 * 图片转pdf页面的点击命令
 */
public final class ImageToPdfClickCommand implements ValueCallback {
    public final ImageToPdfVM viewModel;

    /**
     * 构造函数，传入页面对应的viewModel,方便调用页面viewModel内事件实现页面交互
     * @param viewModel viewModel
     */
    public ImageToPdfClickCommand(ImageToPdfVM viewModel) {
        this.viewModel = viewModel;
    }

    public void call(View t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.convertEvent.call();
    }

    @Override
    public void call(Object o) {
        // The generic ValueCallback entry casts its argument to View and delegates, so a non-View
        // argument throws ClassCastException before any event fires.
        call((View) o);
    }
}
