package app.ui.callbacks;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.WebImageUI;
import com.dratefen.toolbox.mvvm.vm.WebImageVM;

import java.util.ArrayList;

import app.image.ResultDispatcher;
import app.image.tools.ImageDownloadFunction;
import app.image.tools.WebImageItemViewModel;
import app.listener.DialogHelper;
import app.util.ColorSpaceHolder;
import app.util.ContextHolder;
import app.util.ToastHelper;
import functional.callback.Action;
import functional.callback.Callback1;
import source.ImageSource;
import task.GifDecodeTask;

/**
 * The web image screen's handlers. Kind 0, the save button: the selected images are downloaded
 * behind the VIP check (kind 2 is the download it runs). Kind 1 shows a toast.
 */
public final class WebImageClickListener implements Callback1, Action {
    public final WebImageUI ui;
    public final int kind;

    public WebImageClickListener(WebImageUI ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                if (selectedUrls().isEmpty()) {
                    ToastHelper.showResource(R.string.please_select_pic);
                    break;
                }
                DialogHelper.showActionDialog(ui, new WebImageClickListener(ui, 2), 0, false, 12);
                break;
            default:
                ToastHelper.showText((String) obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        WebImageVM vm = ui.getViewModel();
        vm.showDialog(ContextHolder.getString2(R.string.text_saving));
        new GifDecodeTask(ImageSource.of(selectedUrls()), ImageDownloadFunction.instance, 0)
                .compose(ColorSpaceHolder.createDefaultColorSpace())
                .subscribe(new ResultDispatcher(vm, 16));
        return kotlin.Unit.INSTANCE;
    }

    private ArrayList<String> selectedUrls() {
        ArrayList<String> urls = new ArrayList<>();
        for (Object item : ui.getViewModel().imageItems) {
            WebImageItemViewModel image = (WebImageItemViewModel) item;
            if (Boolean.TRUE.equals(image.selectedField.get())) {
                urls.add(image.text);
            }
        }
        return urls;
    }
}
