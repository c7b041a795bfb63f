/*
 * A zero-argument factory whose kind picks what each invoke builds: a main-looper Handler for 0, a
 * SparseIntArray for 1, or a SparseArray for any other kind. The companion holds one shared
 * factory per kind, and each call still returns a new object.
 */
package app.resources

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.util.SparseIntArray
import functional.callback.Action
import kotlin.jvm.internal.Lambda

class ObjectFactory(val kind:Int) : Lambda<Any?>(0), Action<Any?> {
    override operator fun invoke(): Any? = when(kind){
        0-> Handler(Looper.getMainLooper())
        1-> SparseIntArray()
        else-> SparseArray<Any?>()
    }
    companion object{
        @JvmField
        val MAIN_HANDLER = ObjectFactory(0)

        @JvmField
        val SPARSE_INT_ARRAY =ObjectFactory(1)
        @JvmField
        val SPARSE_ARRAY =ObjectFactory(2)
    }
}
