/*
 * List row for a watermark text entry in WatermarkTextViewModel. It holds the source item and
 * observable text seeded from AppUtils.getMediaPath. Its remove command runs a
 * RemoveWatermarkAction that drops this exact row from styleItems.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import command.BindingCommand;
import app.image.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.media.FragmentHelper;

public final class WatermarkItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final FragmentHelper watermark;
    public final ObservableField text;
    public final BindingCommand removeCommand;

    public WatermarkItemViewModel(WatermarkTextViewModel viewModel, FragmentHelper item) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(item, "item");

        this.watermark = item;
        this.text = new ObservableField(AppUtils.getMediaPath(item));

        // The action keeps this row object, so removal is by this instance.
        RemoveWatermarkAction removeAction = new RemoveWatermarkAction(viewModel, this);
        this.removeCommand = new BindingCommand(removeAction);
    }

    @Override
    public final int getLayoutId() {
        // This returns the same layout id as MarkTextItemViewModel.
        return 2;
    }
}
