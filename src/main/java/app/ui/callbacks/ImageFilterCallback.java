package app.ui.callbacks;

import app.media.FragmentHelper;
import app.image.MediaActions;
import app.image.tools.FilterItemViewModel;
import com.dratefen.toolbox.mvvm.ui.ImageFilterUI;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Id 0 reopens the picker with the current filter images preselected. Other ids hand the picked
 * list to the view model.
 */
public final class ImageFilterCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final ImageFilterUI ui;

    public ImageFilterCallback(ImageFilterUI imageFilterUI, int i) {
        this.id = i;
        this.ui = imageFilterUI;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageFilterUI imageFilterUI = this.ui;
        switch (this.id) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int i = ImageFilterUI.$stable;
                imageFilterUI.getClass();
                // Id 1 falls into the default case, so the picker's result reaches
                // updateImageList.
                ImageFilterCallback imageFilterCallback = new ImageFilterCallback(imageFilterUI, 1);
                ImageFilterVM imageFilterVM = (ImageFilterVM) imageFilterUI.getViewModel();
                ArrayList selected = new ArrayList<>();
                Iterator it = imageFilterVM.filterItems.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                // Turn the current filter items back into media entries to preselect them.
                while (it.hasNext()) {
                    FilterItemViewModel filterItemViewModel = (FilterItemViewModel) it.next();
                    // Null entries are skipped, so the preselection can be shorter than
                    // filterItems.
                    if (filterItemViewModel != null) {
                        FragmentHelper fragmentHelper = new FragmentHelper();
                        String path = filterItemViewModel.path;
                        fragmentHelper.setPath(path);
                        // Each item keeps a single path, so all four path fields get the same
                        // value.
                        fragmentHelper.setRealPath(path);
                        fragmentHelper.setOriginalPath(path);
                        fragmentHelper.setCompressPath(path);
                        selected.add(fragmentHelper);
                    }
                }
                MediaActions.previewAfterPermission(50, 1, imageFilterUI, selected, imageFilterCallback);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                int i = ImageFilterUI.$stable;
                // A null list fails here, before the view model is touched.
                Intrinsics.checkNotNullParameter(list, "it");
                ((ImageFilterVM) imageFilterUI.getViewModel()).updateImageList(list);
                return Unit.INSTANCE;
            }
        }
    }
}
