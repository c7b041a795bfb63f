package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.WatermarkTextUI;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;

import java.util.ArrayList;
import java.util.List;

import app.image.MediaActions;
import app.image.tools.WatermarkItemViewModel;
import functional.callback.Callback1;
import kotlin.Unit;

/**
 * Callbacks of the text-watermark screen. Kind 0 (the add-images button) reopens the picker with
 * the listed images preselected; the picker's result (kind 1) replaces the list.
 */
public final class WatermarkClickListener implements Callback1 {
    public final WatermarkTextUI ui;
    public final int kind;

    public WatermarkClickListener(WatermarkTextUI ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        WatermarkTextViewModel viewModel = (WatermarkTextViewModel) ui.getViewModel();
        switch (kind) {
            case 0: {
                ArrayList selected = new ArrayList();
                for (Object item : viewModel.styleItems) {
                    if (item instanceof WatermarkItemViewModel) {
                        selected.add(((WatermarkItemViewModel) item).watermark);
                    }
                }
                MediaActions.previewAfterPermission(50, 1, ui, selected, new WatermarkClickListener(ui, 1));
                return Unit.INSTANCE;
            }
            default:
                viewModel.setItems((List) obj);
                return Unit.INSTANCE;
        }
    }
}
