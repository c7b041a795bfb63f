/*
 * Adapts a no-argument Action to a one-argument function, so that a reactive flatMap can call the
 * action. The incoming item is cast to String and then ignored, and the action's result is
 * returned as an Observable. Both branches of kind do the same thing.
 */
package app.network;

import function.Function2;

import functional.callback.Action;

import reactive.Observable;

public final class ObservableSupplier implements Function2 {
    public final Action block;
    public final int kind;

    public ObservableSupplier(Action obj, int kind) {
        this.kind = kind;
        this.block = obj;
    }
    @Override
    public final Object apply(Object p0) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return fetch((String) p0);
            default:
                return fetch((String) p0);
        }
    }

    /**
     * The argument is ignored; the result is whatever block.invoke() returns, cast to Observable.
     */
    public final Observable fetch(String it) {
        int kind = this.kind;
        Action block = this.block;
        switch (kind) {
            case 0:
                return (Observable) block.invoke();
            default:
                return (Observable) block.invoke();
        }
    }
}
