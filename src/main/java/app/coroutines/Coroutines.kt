package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The project's names for the Kotlin coroutine types that its Kotlin code uses; they are the real
// types.
typealias ContinuationCallback = kotlin.coroutines.Continuation<Any?>
typealias CollageSelectionKt = kotlin.coroutines.CoroutineContext
typealias EmptyContext = kotlin.coroutines.EmptyCoroutineContext
typealias ProbeFrame = kotlin.coroutines.jvm.internal.CoroutineStackFrame
typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** kotlinx's default dispatcher under the name the project reads it by. */
object DispatcherProvider {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}

/** The key of the continuation interceptor (the dispatcher) in a coroutine context. */
object InterceptorElement {
    @JvmField
    val Key: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}
