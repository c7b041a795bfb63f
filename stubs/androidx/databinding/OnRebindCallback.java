// Stands in for androidx.databinding.OnRebindCallback of androidx.databinding:databinding-runtime,
// which Maven Central doesn't serve.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Called before executeBindings; returning false halts this rebind and calls onCanceled. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
