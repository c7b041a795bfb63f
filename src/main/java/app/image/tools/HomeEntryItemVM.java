/*
 * Builds the bindable state for one home menu entry from a HomeMenuItem. The state holds a
 * localized title, a badge subtitle, an icon drawable, a highlight flag and a click command that
 * hands off to HomeNavigationAction.
 */
package app.image.tools;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import menu.HomeMenuItem;
import app.util.ContextHolder;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.HomeViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.Objects;

/**
 * 主页项
 */
public final class HomeEntryItemVM extends MultiItemViewModel<HomeViewModel> {

    public HomeEntryItemVM(@NonNull final HomeViewModel viewModel, final HomeMenuItem item) {
        super(viewModel);

        // 标题
        final int titleRes = item.titleRes;
        this.title = new ObservableField<>(ContextHolder.getString2(titleRes));

        // 副标题
        int badgeText = 0;
        // badgeType 1 gives the "free" string and 2 the "batch" string. Any other value keeps 0,
        // which becomes an empty subtitle below.
        switch (item.badgeType) {
            case 1:
                badgeText = R.string.txt_free;
                break;
            case 2:
                badgeText = R.string.txt_batch;
                break;
        }
        final String subtitle = badgeText == 0 ? "" : ContextHolder.getString2(badgeText);
        this.subtitle = new ObservableField<>(subtitle);

        // 图标
        final int iconRes = item.iconRes;
        final Drawable drawable = ContextCompat.getDrawable(ContextHolder.getContext(), iconRes);
        // A missing drawable for iconRes throws NullPointerException here, so every menu item must
        // point to a valid icon.
        this.icon = Objects.requireNonNull(drawable);

        // 是否高亮
        final boolean highlighted = item.badgeType == 2 || item.badgeType == 1;
        this.highlighted = new ObservableField<>(highlighted);

        // 点击跳转
        final BindingCommand clickCommand = new BindingCommand(new HomeNavigationAction(this, item));
        this.clickCommand = clickCommand;
    }

    // 标题
    public final ObservableField<String> title;

    // 副标题
    public final ObservableField<String> subtitle;

    // 图标
    public final Drawable icon;

    // 是否高亮
    public final ObservableField<Boolean> highlighted;

    // 跳转事件
    public final BindingCommand clickCommand;

}
