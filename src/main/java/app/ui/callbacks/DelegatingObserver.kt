/*
 * Wraps a function as a lifecycle Observer and forwards each value to it. Equality and hash follow
 * the wrapped function, so two wrappers of the same lambda compare equal.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DelegatingObserver(
    private val delegate: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return delegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

}
