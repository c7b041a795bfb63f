package app.disposables;

import java.util.ArrayList;
import java.util.List;

import app.collection.LaunchEntry;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * The project's copy of RxJava's {@code CompositeDisposable}, with the fields that
 * BaseViewModel.onCleared reads directly: {@code disposed}, {@code resources} and the static
 * {@link #dispose(LaunchEntry)}.
 */
public final class CompositeDisposable implements Disposable {
    public LaunchEntry resources;
    public volatile boolean disposed;

    /** Adds the disposable, or disposes it at once if this container is already disposed. */
    public boolean add(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LaunchEntry set = resources;
                    if (set == null) {
                        set = new LaunchEntry();
                        resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        LaunchEntry set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        dispose(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** Disposes every disposable in the set; failures are collected and rethrown at the end. */
    public static void dispose(LaunchEntry set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.keys()) {
            if (o instanceof io.reactivex.rxjava3.disposables.Disposable) {
                try {
                    ((io.reactivex.rxjava3.disposables.Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
