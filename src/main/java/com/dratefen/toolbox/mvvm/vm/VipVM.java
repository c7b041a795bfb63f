/*
 * Backs a membership screen. The constructor starts loading products at once, and refreshUserInfo
 * fetches user data only for a logged-in user. Both paths subscribe on the scheduler from
 * ColorSpaceHolder and deliver to a VipDataConsumer holding this view model, built with 0 for user
 * info and 1 for products. The fields start with empty name and expiry text, the vip flag true and
 * loading false.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseModel;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Objects;

import action.ProductFetchBlock;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import data.ProductResponseMapper;
import app.net.api.UserRepository;

import app.image.AppPrefs;

import app.image.tools.ItemBinder;
import u2bb.OpenMemberPageCommand;
import app.image.tools.VipDataConsumer;
import app.image.tools.VipPayCommand;

import app.network.ObservableSupplier;

import rx.ImageSource;

import stream.EventStream;

import app.util.ColorSpaceHolder;

@StabilityInferred(parameters = 0)
public final class VipVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final ObservableField expireTextField;
    public final ObservableField loadingField;
    public final BindingCommand payCommand;
    public final SingleLiveEvent purchaseEvent;
    public final ObservableArrayList productItems;
    public final BindingCommand restoreCommand;
    public final ItemBinding repository;
    public final ObservableField userNameField;
    public final SingleLiveEvent errorEvent;
    public final ObservableField vipFlagField;

    public VipVM() {
        super(new UserRepository());
        this.userNameField = new ObservableField("");
        this.vipFlagField = new ObservableField(Boolean.TRUE);
        this.expireTextField = new ObservableField("");
        this.loadingField = new ObservableField(Boolean.FALSE);
        this.repository = ItemBinding.of(new ItemBinder(6));
        this.productItems = new ObservableArrayList();
        this.purchaseEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        // Products load from the constructor, before payCommand and restoreCommand are assigned.
        loadVipProducts();
        this.payCommand = new BindingCommand(new VipPayCommand(this));
        this.restoreCommand = new BindingCommand(new OpenMemberPageCommand(this));
    }

    public final void refreshUserInfo() {
        // A non-null id marks a logged-in user; without one, nothing is requested.
        if (AppPrefs.getLoginUser().getId() != null) {
            BaseModel baseModel = this.model;
            // Throws NullPointerException when no model is present, before any request is made.
            Objects.requireNonNull(baseModel);
            UserRepository.fetchUserInfo().subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new VipDataConsumer(this, 0));
        }
    }

    public final void loadVipProducts() {
        BaseModel baseModel = this.model;
        Objects.requireNonNull(baseModel);
        ArrayList cachedItems = ProductResponseMapper.products;
        EventStream productStream;
        // Cached products are reused, otherwise they are requested
        if (!cachedItems.isEmpty()) {
            productStream = EventStream.just(cachedItems);
        } else {
            // Request path: one empty string is flat-mapped through ObservableSupplier with
            // ProductFetchBlock, and ImageSource maps the result with
            // ProductResponseMapper.INSTANCE before it reaches the same consumer as the cached
            // path.
            ProductFetchBlock fetchBlock = new ProductFetchBlock(24);
            EventStream requested = EventStream.just("").flatMap(new ObservableSupplier(fetchBlock, 1));
            productStream = new ImageSource(requested, ProductResponseMapper.INSTANCE, 0);
        }
        productStream.subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new VipDataConsumer(this, 1));
    }
}
