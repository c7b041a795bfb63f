package app.lambda

import coroutines.ContinuationCallback
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Arity is set per instance; a null completion selects lambda-style rendering in toString.
 */
abstract class ArityLambda(
    override val arity: Int, // number of lambda parameters
    completion: ContinuationCallback<*>?,
) : ContinuationImpl(completion), FunctionBase<Any?> {

    override fun toString() =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
