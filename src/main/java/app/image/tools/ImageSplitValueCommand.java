/*
 * Callback holding a boolean fixed at construction. Each call posts that same value to the split
 * page's enabledEvent, so one instance can act as the on switch and another as the off switch.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;

/**
 * 图片分割页面的开关命令
 */
public final class ImageSplitValueCommand implements VoidCallback {
    public final ImageSplitViewModel model;
    public final boolean value;

    /**
     * 构造函数，传入页面对应的viewModel,方便调用页面viewModel内事件实现页面交互
     * @param model viewModel
     * @param value 要设置的值
     */
    public ImageSplitValueCommand(ImageSplitViewModel model, boolean value) {
        this.model = model;
        this.value = value;
    }

    @Override
    public void call() {
        this.model.enabledEvent.setValue(Boolean.valueOf(this.value));
    }
}
