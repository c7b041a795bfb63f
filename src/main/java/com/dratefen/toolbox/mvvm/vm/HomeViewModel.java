/*
 * Backs the home screen. The constructor turns each menu entry, in order, into an item view model
 * and keeps it in an observable list for binding. Alongside the list it exposes click, dialog,
 * toast and navigation events, an item layout binding, a layout manager factory and a navigation
 * command.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.net.api.UserRepository;

import app.image.tools.HomeItemVM;
import app.image.tools.HomeEntryItemVM;
import app.image.tools.HomeLayoutManagerFactory;
import app.image.tools.WritingNavigateAction;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import menu.HomeMenuItem;

@StabilityInferred(parameters = 0)
public final class HomeViewModel extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final SingleLiveEvent clickEvent = new SingleLiveEvent();
    public final SingleLiveEvent showDialogEvent = new SingleLiveEvent();
    public final SingleLiveEvent toastEvent = new SingleLiveEvent();
    public final SingleLiveEvent navigateEvent = new SingleLiveEvent();

    // item 布局绑定
    public final ItemBinding itemBinding = new ItemBinding(new u37f(21));

    // 布局管理器
    public final HomeLayoutManagerFactory layoutManager = new HomeLayoutManagerFactory();

    // 菜单数据源
    public final ObservableArrayList items;

    // 页面跳转命令
    public final BindingCommand navigateCommand;

    public HomeViewModel() {
        super(new UserRepository());
        new ObservableField<>(Boolean.FALSE);
        this.items = new ObservableArrayList();
        new ObservableField<>("");

        // Items are added in HomeMenuItem.entries order, so a list position matches the entry
        // index that the span lookup reads. Type 1 entries become HomeItemVM; all others become
        // HomeEntryItemVM.
        for (HomeMenuItem menuItem : HomeMenuItem.entries) {
            Object vm = (menuItem.type == 1)
                    ? new HomeItemVM(this, menuItem)
                    : new HomeEntryItemVM(this, menuItem);
            items.add(vm);
        }

        // The navigation action is given this view model, so it can reach the events and items
        // above.
        this.navigateCommand = new BindingCommand(new WritingNavigateAction(this));
    }
}
