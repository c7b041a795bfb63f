/*
 * Base view model that lets subclasses ask the UI to show or dismiss dialogs, open a screen or
 * finish, by firing the single-shot events held in uiChangeLiveData. It also collects the
 * Disposable subscriptions handed to accept and releases them all in onCleared. The lifecycle
 * hooks are final and empty, so subclasses cannot extend them here.
 */
package com.ms.mvvmpower.base;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.ms.mvvmpower.event.SingleLiveEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.functions.Consumer;

import command.BindingCommand;

import app.collection.LaunchEntry;

import app.binding.command.VoidCallback;

import app.common.Intrinsics;

import app.disposables.CompositeDisposable;

import app.disposables.Disposable;

public class BaseViewModel<M extends BaseModel> extends ViewModel
        implements IBaseViewModel, Consumer<Disposable> {


    public final CompositeDisposable compositeDisposable;
    /**
     * May be null when the no-argument constructor is used.
     */
    public final M model;
    public final UIChangeLiveData uiChangeLiveData;
    public WeakReference<?> mWeakReference;

    /**
     * Map keys for the startActivityEvent payload that startActivity builds.
     */
    public static final class ParameterField {
        public static final ParameterField INSTANCE = new ParameterField();
        public static String CANONICAL_NAME = "CANONICAL_NAME";
        public static String CLASS = "CLASS";
        public static String BUNDLE = "BUNDLE";

        private ParameterField() {
        }
    }

    public BaseViewModel(M model) {
        this.model = model;
        uiChangeLiveData = new UIChangeLiveData();
        compositeDisposable = new CompositeDisposable();
    }

    public BaseViewModel() {
        this(null);
    }

    /**
     * Not static, so each instance holds a reference to its BaseViewModel; each field is a
     * separate event stream.
     */
    public final class UIChangeLiveData extends SingleLiveEvent<Void> {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> confirmDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> dialogTextEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> pathEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();

        {
            // created but never kept
            new SingleLiveEvent<>();
        }

        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> backPressedEvent = new SingleLiveEvent<>();
    }

    /**
     * Lets a view binding close the screen: it runs finish, which fires finishEvent.
     */
    public final BindingCommand finishCommand = new BindingCommand(new VoidCallback() {
        public void call() {
            finish();
        }
    });


    public final <T> void startActivity(Class<T> clz) {
        Intrinsics.checkNotNullParameter(clz, "clz");
        startActivity(clz, null);
    }

    /**
     * The payload always has CLASS but has BUNDLE only for a non-null bundle, so observers must
     * treat a missing BUNDLE as no extras. For example, startActivity(Foo.class) posts
     * {CLASS=Foo.class}.
     */
    public final <T> void startActivity(Class<T> clz, Bundle bundle) {
        Intrinsics.checkNotNullParameter(clz, "clz");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            hashMap.put(ParameterField.BUNDLE, bundle);
        }
        uiChangeLiveData.startActivityEvent.postValue(hashMap);
    }

    /**
     * Static helper that shows the dialog with a fixed waiting message; the instance overload
     * below lets callers choose the text.
     */
    public static void showLoading(BaseViewModel baseViewModel) {
        baseViewModel.showDialog("请稍后...");
    }

    /**
     * Only validates its arguments; like the hooks below, it is final and does nothing.
     */
    @Override
    public final void onAny(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public final void onCreate() {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public void registerRxBus() {
    }

    @Override
    public void removeRxBus() {
    }

    /**
     * Implementing Consumer<Disposable> lets this view model be passed wherever a subscription
     * should be tracked; each one is kept until onCleared.
     */
    @Override
    public final void accept(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        compositeDisposable.add(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // take the collected subscriptions once and release them outside the lock
        CompositeDisposable disposables = this.compositeDisposable;
        // Checked first without the lock to skip work when already disposed, then again inside it
        // because another thread may have disposed between the two checks. Detaching resources and
        // setting disposed under the lock hands the set to dispose exactly once.
        if (!disposables.disposed) {
            LaunchEntry resources;
            synchronized (disposables) {
                if (disposables.disposed) {
                    return;
                }
                resources = disposables.resources;
                disposables.resources = null;
                disposables.disposed = true;
            }
            CompositeDisposable.dispose(resources);
        }
    }

    public final void finish() {
        uiChangeLiveData.finishEvent.call();
    }

    public final void dismissDialog() {
        uiChangeLiveData.dismissDialogEvent.call();
    }

    /**
     * Rejects a null title before posting it to showDialogEvent.
     */
    public final void showDialog(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        uiChangeLiveData.showDialogEvent.postValue(title);
    }

    public final void showLoading(String title) {
        showDialog(title);
    }

}
