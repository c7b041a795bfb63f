/*
 * Home tab screen. It forwards four HomeViewModel events to HomeFragmentAction handlers and
 * listens on the event bus for a payment-finished event. When that event arrives, it refreshes the
 * user info through the view model's repository on the IO scheduler.
 */
package com.dratefen.toolbox.mvvm.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.FragmentHomeBinding;
import com.dratefen.toolbox.mvvm.vm.HomeViewModel;
import com.ms.mvvmpower.base.BaseFragment;
import com.ms.mvvmpower.base.BaseModel;

import org.greenrobot.eventbus.ThreadMode;

import app.markfragment.HomeFragmentAction;

import app.event.Event;

import uedf.ResultHandler;

import app.ui.callbacks.LiveDataObserver;

import app.net.api.UserRepository;

import app.util2.Subscribe;

import app.util.Logger;
import util.SchedulerProvider;

@StabilityInferred(parameters = 0)
public final class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Empty on purpose: this screen has no initial data to load and relies only on the observers.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    /**
     * Each of the four events gets its own HomeFragmentAction with a distinct code from 0 to 3, so
     * one handler class can tell toast, navigate, click and dialog events apart.
     */
    @Override
    public final void initViewObservable() {
        ((HomeViewModel) getViewModel()).toastEvent.observe(this, new LiveDataObserver(new HomeFragmentAction(this, 0), 4));
        ((HomeViewModel) getViewModel()).navigateEvent.observe(this, new LiveDataObserver(new HomeFragmentAction(this, 1), 4));
        ((HomeViewModel) getViewModel()).clickEvent.observe(this, new LiveDataObserver(new HomeFragmentAction(this, 2), 4));
        ((HomeViewModel) getViewModel()).showDialogEvent.observe(this, new LiveDataObserver(new HomeFragmentAction(this, 3), 4));
    }

    // Reloads the user info once a payment has finished
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event event) {
        // Putting the constant first means a null event.name simply fails the match and cannot
        // throw. Every other event name is ignored.
        if ("wx.pay.finish".equals(event.name)) {
            HomeViewModel viewModel = (HomeViewModel) getViewModel();
            Logger.logError("[HomeViewModel]getUserInfo");
            // The view model's model is cast to UserRepository, so this path requires
            // HomeViewModel to be backed by that type. The fetch is subscribed on the IO
            // scheduler, and ResultHandler(2) handles its result.
            BaseModel model = viewModel.model;
            ((UserRepository) model).fetchUserInfo().subscribeOn(SchedulerProvider.io()).subscribe(new ResultHandler(2));
        }
    }
}
