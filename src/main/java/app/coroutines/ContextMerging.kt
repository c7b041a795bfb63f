package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * The fold steps of AndroidUtils.merge (kotlinx's foldCopies). Kind 4 copies each copyable
 * element of the leftover context for the child; kind 5 tells whether a context holds a copyable
 * element.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class AspectRatioSelectorLambda(@JvmField val kind: Int) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? {
        if (kind == 5) {
            return result as Boolean || element is CopyableThreadContextElement<*>
        }
        val context = result as CoroutineContext
        return if (element is CopyableThreadContextElement<*>) context + element.copyForChild() else context + element
    }
}

/**
 * The main fold step of AndroidUtils.merge: a copyable element is merged with the leftover's
 * element of the same key (which is then taken out of the leftover), or copied for a new coroutine.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class MergeLambda(
    @JvmField val kind: Int,
    @JvmField val isNewCoroutine: Boolean,
    @JvmField val leftover: Ref.ObjectRef<CoroutineContext>
) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? {
        val context = result as CoroutineContext
        if (element !is CopyableThreadContextElement<*>) {
            return context + element
        }
        val newElement = leftover.element[element.key]
        if (newElement == null) {
            return context + if (isNewCoroutine) element.copyForChild() else element
        }
        leftover.element = leftover.element.minusKey(element.key)
        @Suppress("UNCHECKED_CAST")
        return context + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
}

/** Marks a context whose coroutine was started undispatched. */
object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    @JvmField
    val KEY: CoroutineContext.Key<UndispatchedMarker> = this

    override val key: CoroutineContext.Key<*>
        get() = this
}

/** A dispatched coroutine's frame: the walk for an undispatched completion stops at it. */
interface DispatchedJob : kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** An undispatched coroutine's frame; it keeps the context and value handed to it. */
abstract class UndispatchedTask : kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @JvmField
    var savedContext: CoroutineContext? = null
    @JvmField
    var savedOldValue: Any? = null

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        savedContext = context
        savedOldValue = oldValue
    }
}
