/*
 * Coroutine body that compares the given photo list and collage type with the values held in
 * itemsState and typeState. If either one differs, it raises changedState and stores the new pair.
 * Like CollageBitmapSaver, invoke makes a copy through create and runs invokeSuspend at once
 * without suspending.
 */
package app.collage;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.lambda.ArityLambda;
import app.functional.UnitValue;
import coroutines.ContinuationCallback;
import coroutine.bridge.CoroutineSuspendState;
import functional.callback.Callback2;
import kotlinx.coroutines.CoroutineScope;

public final class CollageSyncSuspend extends ArityLambda implements Callback2<Object, Object, Object> {

    public final List photoItems;

    public final CollageType collageType;

    public final MutableState itemsState;

    public final MutableState typeState;

    public final MutableState changedState;

    public CollageSyncSuspend(List list, CollageType collageType, MutableState state, MutableState state2, MutableState state3, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.photoItems = list;
        this.collageType = collageType;
        this.itemsState = state;
        this.typeState = state2;
        this.changedState = state3;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        // The new instance shares the same state objects, so writes made by any copy are seen by
        // all of them.
        return new CollageSyncSuspend(this.photoItems, this.collageType, this.itemsState, this.typeState, this.changedState, continuationCallback);
    }

    @Override // functional.callback.Callback2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollageSyncSuspend) create((CoroutineScope) obj, (ContinuationCallback) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.u52c_2.ވ(obj);
        List list = (List) this.itemsState.getValue();
        List list2 = this.photoItems;
        // Intrinsics.areEqual is null-safe and uses equals, so a new list with equal contents
        // counts as unchanged and triggers no update.
        if (!Intrinsics.areEqual(list2, list) || !Intrinsics.areEqual((CollageType) this.typeState.getValue(), this.collageType)) {
            // The flag is only ever set to true here and never cleared; the list and type are both
            // rewritten together, even if only one of them changed.
            this.changedState.setValue(Boolean.TRUE);
            this.itemsState.setValue(list2);
            this.typeState.setValue(this.collageType);
        }
        return UnitValue.INSTANCE;
    }
}
