/*
 * Drives an image filter screen with two bound lists. The constructor builds one selectable item
 * per registered filter. updateImageList replaces the image list with one item per media entry.
 * Filters and images each have their own item binding, and the apply command's action receives
 * this view model.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import app.net.api.UserRepository;

import app.image.tools.ImageFilterItemVM;
import app.image.tools.FilterItemViewModel;
import app.image.tools.ImageFilterCommand;

import app.media.FragmentHelper;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import app.effects.FilterEffect;

import app.filter.FilterRegistry;

import app.image.AppUtils;

import app.common.u52a;

@StabilityInferred(parameters = 0)
public final class ImageFilterVM extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final ObservableField filterName = new ObservableField<>("");

    public final ItemBinding filterBinding = new ItemBinding(new u37f(22));
    public final ObservableArrayList filterItems;

    public final ItemBinding imageBinding = new ItemBinding(new u37f(23));
    public final ObservableArrayList imageItems = new ObservableArrayList();

    public String selectedFilter = "";
    public final SingleLiveEvent applyEvent = new SingleLiveEvent();

    public final BindingCommand applyCommand =
            new BindingCommand(new ImageFilterCommand(this));

    public ImageFilterVM() {
        super(new UserRepository());

        // 遍历滤镜列表生成条目
        this.filterItems = new ObservableArrayList();
        FilterRegistry.INSTANCE.getClass();
        // Filters come from the shared registry list, so item order follows registry order.
        ArrayList filters = FilterRegistry.filters;
        for (int i = 0, n = filters.size(); i < n; i++) {
            FilterEffect filter = (FilterEffect) filters.get(i);
            ImageFilterItemVM item = new ImageFilterItemVM(this, filter);
            // Only index 0 starts selected; with an empty registry no item is selected.
            item.selected.set(i == 0); // 默认选中第一个
            filterItems.add(item);
        }
    }

    /**
     * 更新图片列表：将传入的图片列表映射为 FilterItemViewModel。
     */
    public final void updateImageList(List images) {
        u52a.ֈ(images, "images");
        // Clearing first makes each call replace the previous images rather than append to them;
        // an empty input leaves the image list empty.
        imageItems.clear();

        for (int i = 0, n = images.size(); i < n; i++) {
            // Each element must be a FragmentHelper, or the cast throws partway through the
            // refill. Its media path becomes the item's path.
            String path = AppUtils.getMediaPath((FragmentHelper) images.get(i));
            imageItems.add(new FilterItemViewModel(this, path));
        }
    }
}
