package com.ms.mvvmpower.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.collage.selection.LaunchEntry;
import app.ui.callbacks.DelegatingObserver;
import kotlin.jvm.functions.Function1;

/**
 * A MutableLiveData that hands each value set to its observer once: the observer is wrapped in a
 * LaunchEntry (kind 1), which passes a value on only while pending is set and clears it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new DelegatingObserver((Function1) new LaunchEntry(1, this, observer)));
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Sets null, for events that carry no value.
     */
    public void call() {
        setValue(null);
    }
}
