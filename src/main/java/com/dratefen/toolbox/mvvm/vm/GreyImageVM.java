package com.dratefen.toolbox.mvvm.vm;

import androidx.databinding.ObservableArrayList;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.ArrayList;

import app.binding.command.CallbackHolder;
import app.image.AppUtils;
import app.image.tools.GreyImageClickListener;
import app.image.tools.GreyImageItemViewModel;
import app.image.tools.GreyImageItemViewModel2;
import app.net.api.UserRepository;
import binding.adapter.ItemBinding;

/**
 * 黑白图片 ViewModel: the picked images (item_image rows) followed by the add tile
 * (item_add_image). The add tile fires stateEvent (confirmCommand), the bottom button posts the
 * number of images to resultEvent (selectedCountEvent).
 */
public final class GreyImageVM extends BaseViewModel<UserRepository> {
    public final ObservableArrayList items = new ObservableArrayList();
    public final ObservableArrayList imageItems = items;
    public final ItemBinding itemBinding = ItemBinding.of((binding, item) -> {
        binding.bindingVariable = 1;
        binding.layoutRes = ((MultiItemViewModel) item).getLayoutId() == 1 ? R.layout.item_add_image : R.layout.item_image;
    });
    public final CallbackHolder callback = new CallbackHolder(new GreyImageClickListener(this));
    public final SingleLiveEvent stateEvent = new SingleLiveEvent();
    public final SingleLiveEvent confirmCommand = stateEvent;
    public final SingleLiveEvent resultEvent = new SingleLiveEvent();
    public final SingleLiveEvent selectedCountEvent = resultEvent;

    public GreyImageVM() {
        super(new UserRepository());
        items.add(new GreyImageItemViewModel(this));
    }

    /** The image rows, without the add tile. */
    public final ArrayList getSelectedItems() {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item instanceof GreyImageItemViewModel2) {
                list.add(item);
            }
        }
        return list;
    }

    /** The paths of the image rows. */
    public final ArrayList getList() {
        ArrayList list = new ArrayList();
        for (Object item : getSelectedItems()) {
            list.add(AppUtils.getMediaPath(((GreyImageItemViewModel2) item).item));
        }
        return list;
    }
}
