package app.collage.selection

import androidx.lifecycle.Observer
import com.ms.mvvmpower.event.SingleLiveEvent

class LaunchEntry(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kind 0 treats value as a list index; any other kind treats target as a SingleLiveEvent.
        when (kind) {
            0 -> {
                // Hands the index and the list element at that index to the callback.
                val index = (value as Number).toInt()
                // An index outside the payload list throws instead of being clamped or skipped.
                return (target as (Int, Any?) -> Any?).invoke(index, (payload as List<Any?>)[index])
            }
            else -> {
                // Delivers the value only once per pending event.
                if ((target as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (payload as Observer<Any?>).onChanged(value)
                }
                return Unit
            }
        }
    }
}
