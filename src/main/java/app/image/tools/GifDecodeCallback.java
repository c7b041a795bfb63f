/*
 * Handles GIF decoding results for the GifDecodeViewModel, and the mode decides how the data is
 * read. Mode 0 treats the data as a finished save: it bumps the run count, shows the save-success
 * screen and closes the page. Every other mode treats it as a MediaSegment, adds one
 * GifItemViewModel per frame path and then closes the loading dialog.
 */
package app.image.tools;

import app.image.AppPrefs;
import app.image.MediaActions;
import app.model.MediaSegment;
import app.net.callback.BaseObserver;

import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;

/**
 * GIF解码结果回调
 */
@SuppressWarnings("unused")
public final class GifDecodeCallback extends BaseObserver {

    /**
     * case 0 => 保存结果
     * case 1 => 获取结果
     */
    public final int mode;
    public final GifDecodeViewModel viewModel;

    public GifDecodeCallback(final GifDecodeViewModel viewModel, final int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onData(Object data) {
        final GifDecodeViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                Boolean result = (Boolean) data;

                // 增加运行次数
                AppPrefs.incrementRunCount();

                // 保存结果
                MediaActions.openSaveSuccess$default(viewModel, true, null, 12);
                viewModel.finish();
                break;
            }
            default: {
                MediaSegment result = (MediaSegment) data;

                // 获取结果
                for (int i = 0, length = result.pathList.size(); i < length; i++) {
                    viewModel.items.add(
                            new GifItemViewModel(viewModel, result.pathList.get(i), i));
                }
                viewModel.dismissDialog();
                break;
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        super.showErrorMessage(message);

        // Only mode 1 closes the dialog on error; every other mode gets just the base class
        // handling.
        switch (mode) {
            case 1: {
                viewModel.dismissDialog();
                break;
            }
        }
    }
}
