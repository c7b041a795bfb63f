/*
 * Fetches items[index] and passes it through delegate. Both kind branches give the same result,
 * and an index out of range throws.
 */
package app.collage.selection

class ListItemAccessor(val delegate: (Any?) -> Any?, val items: List<Any?>, val kind: Int) :
    (Int) -> Any? {
    override fun invoke(index: Int) = when(kind) {
        0 -> {
            delegate(items[index])
        }
        else -> {
            delegate(items[index])
        }
    }
}
