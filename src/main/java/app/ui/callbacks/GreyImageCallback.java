package app.ui.callbacks;

import androidx.databinding.ObservableArrayList;

import app.action.ActionRunner;
import app.media.FragmentHelper;
import app.image.MediaActions;
import app.image.SetModeAction;
import app.listener.DialogHelper;
import com.dratefen.toolbox.app.viewmodel.GreyImageAddItemViewModel;
import app.image.tools.GreyImageItemViewModel;
import com.dratefen.toolbox.mvvm.ui.GreyImageUI;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Id 0 requests storage permission with this class's id 2 as the follow-up. Id 1 opens the action
 * dialog for the given number, and other ids rebuild the image items.
 */
public final class GreyImageCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final GreyImageUI ui;

    public GreyImageCallback(GreyImageUI greyImageUI, int i) {
        this.id = i;
        this.ui = greyImageUI;
    }

    @Override
    public final Object invoke(Object obj) {
        GreyImageUI greyImageUI = this.ui;
        switch (this.id) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int i = GreyImageUI.$stable;
                greyImageUI.getClass();
                GreyImageCallback greyImageCallback = new GreyImageCallback(greyImageUI, 2);
                MediaActions.requestStoragePermission(greyImageUI, new SetModeAction(100, greyImageUI, greyImageCallback));
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) obj;
                int i = GreyImageUI.$stable;
                ActionRunner actionRunner = new ActionRunner(greyImageUI, 10);
                // A null number fails here, before any dialog is shown.
                Intrinsics.checkNotNull(num);
                DialogHelper.showActionDialog(greyImageUI, actionRunner, num, false, 8);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                int i = GreyImageUI.$stable;
                Intrinsics.checkNotNullParameter(list, "it");
                GreyImageVM greyImageVM = (GreyImageVM) greyImageUI.getViewModel();
                ObservableArrayList imageItems = greyImageVM.imageItems;
                // The items are replaced, not merged: the earlier selection is dropped before the
                // new one is added.
                imageItems.clear();
                for (FragmentHelper media : (List<FragmentHelper>) list) {
                    imageItems.add(new GreyImageItemViewModel(greyImageVM, media));
                }
                // Trailing entry for adding more images.
                GreyImageAddItemViewModel addItem = new GreyImageAddItemViewModel(greyImageVM);
                // This entry is always added, so an empty selection still leaves exactly one item,
                // the add entry.
                greyImageVM.imageItems.add(addItem);
                return Unit.INSTANCE;
            }
        }
    }
}
