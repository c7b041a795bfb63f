/*
 * Handles GIF composition results for a GifEncodeViewModel, and the mode decides how the data is
 * read. Modes 0 and 1 receive a list of frame paths and pass it to handleResultList. That method
 * publishes the list on resultEvent, or shows an error toast when the list is empty; mode 1 closes
 * the loading dialog first. Any other mode receives the saved GIF path. It passes the path to
 * BitmapUtils.scanMediaFile, stores it in pathField, bumps the run count and shows the
 * save-success screen before finishing the page.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.GifEncodeViewModel;

import java.util.List;

import app.image.AppPrefs;
import app.image.BitmapUtils;
import app.image.MediaActions;
import app.net.callback.BaseObserver;
import app.util.ToastHelper;

/**
 * GIF合成回调
 */
public final class GifEncodeCallback extends BaseObserver {

    /**
     * case 0 => 帧列表结果
     * case 1 => 帧列表结果，先关闭加载框
     * 其他 => 保存 gif 结果
     */
    public final int mode;
    public final GifEncodeViewModel viewModel;

    public GifEncodeCallback(final GifEncodeViewModel viewModel, final int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Every mode other than 0 takes the default branch, which differs only by closing the dialog
     * first.
     */
    public void handleResultList(List<String> result) {
        final GifEncodeViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                // Toast the result
                if (result.isEmpty()) {
                    ToastHelper.showResource(R.string.gif_error);
                } else {
                    viewModel.resultEvent.setValue(result);
                }
                break;
            }
            default: {
                viewModel.dismissDialog();

                // An empty list counts as failure and no event is posted, so resultEvent only
                // receives non-empty lists from this method.
                if (result.isEmpty()) {
                    ToastHelper.showResource(R.string.gif_error);
                } else {
                    viewModel.resultEvent.setValue(result);
                }
                break;
            }
        }
    }

    @Override
    public void onData(Object data) {

        final GifEncodeViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                List<String> result = (List<String>) data;
                handleResultList(result);
                break;
            }
            case 1: {
                List<String> result = (List<String>) data;
                handleResultList(result);
                break;
            }
            default: {
                // 保存 gif 结果的回调
                String result = (String) data;

                BitmapUtils.INSTANCE.scanMediaFile(result);

                viewModel.pathField.set(result);

                // 增加运行次数
                AppPrefs.incrementRunCount();

                viewModel.dismissDialog();

                // 保存成功，显式提示并返回上一页
                MediaActions.openSaveSuccess(viewModel, false, "GIF", result);
                viewModel.finish();
                break;
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        super.showErrorMessage(message);
        final GifEncodeViewModel viewModel = this.viewModel;
        // Errors close the dialog for modes 1 and 2 only; mode 0 and any mode above 2 leave it as
        // it is.
        switch (mode) {
            case 0:
                break;
            case 1:
                viewModel.dismissDialog();
                break;
            case 2:
                viewModel.dismissDialog();
                break;
        }
    }
}
