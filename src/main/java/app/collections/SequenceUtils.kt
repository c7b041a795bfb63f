package app.collections

/** Kotlin stdlib's Sequence.toList and List.lastIndex under the names CommonUtils uses. */
object SequenceUtils {
    @JvmStatic
    fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()
}

object ListUtils {
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex
}
