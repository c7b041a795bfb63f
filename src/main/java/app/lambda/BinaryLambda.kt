/*
 * A lambda base fixed at two parameters. It prints as a lambda when it has no completion and as a
 * continuation otherwise.
 */
package app.lambda

import coroutines.ContinuationCallback
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class BinaryLambda(completion: ContinuationCallback<*>?) : LaunchEntry(completion), FunctionBase<Any?> {
    override val arity = 2

    override fun toString(): String = if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
