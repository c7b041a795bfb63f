/*
 * Click handler for a HomeEntryItemVM. It sends the menu item's target class through one of the
 * HomeViewModel's events, or starts that class as an activity directly.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import menu.HomeMenuItem;

import com.dratefen.toolbox.mvvm.vm.HomeViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

public final class HomeNavigationAction implements VoidCallback {

    public final HomeEntryItemVM item;
    public final HomeMenuItem target;

    public HomeNavigationAction(final HomeEntryItemVM item, final HomeMenuItem target) {
        this.item = item;
        this.target = target;
    }

    @Override
    public void call() {
        HomeEntryItemVM itemModel = this.item;
        SingleLiveEvent<Class<?>> clickEvent = null;
        final HomeViewModel viewModel = (HomeViewModel) itemModel.viewModel;
        // Kinds 3 to 6 pick clickEvent, toastEvent, navigateEvent or showDialogEvent; any other
        // kind leaves clickEvent null.
        switch (target.kind) {
            case 3:
                clickEvent = viewModel.clickEvent;
                break;
            case 4:
                clickEvent = viewModel.toastEvent;
                break;
            case 5:
                clickEvent = viewModel.navigateEvent;
                break;
            case 6:
                clickEvent = viewModel.showDialogEvent;
                break;
        }

        final Class<?> uiClass = target.target;

        // Once an event is chosen, the class is posted even when it is null. Otherwise a null
        // target does nothing and a non-null one is started as an activity.
        if (clickEvent != null) {
            clickEvent.setValue(uiClass);
        } else if (uiClass != null) {
            viewModel.startActivity(uiClass, null);
        }
    }
}
