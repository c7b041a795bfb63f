/*
 * Wraps a result payload with a status code and message; only code 0 counts as success.
 */
package com.dratefen.toolbox.mvvm.model.base

data class BaseResultKt<out T> (
    val code: Int = 0,
    val msg: String = "success",
    val data: T
) {
    fun isSuccess():Boolean {
        return 0 == code
    }
}
