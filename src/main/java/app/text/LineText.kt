package app.text

/**
 * Kotlin stdlib's trimIndent internals under the names CommonUtils.trimCommonIndent uses: the
 * lines of a text, the capacity hint of a collection, and joinTo with the default arguments.
 */
class LineSet(private val text: CharSequence, @Suppress("UNUSED_PARAMETER") mask: Int) : Sequence<String> {
    override fun iterator(): Iterator<String> = text.lineSequence().iterator()
}

object SizeHints {
    @JvmStatic
    fun capacityOf(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

object Joiner {
    /** joinTo with separator "\n", the one trimIndent joins its lines with. */
    @JvmStatic
    fun joinTo(items: Iterable<*>, buffer: Appendable, separator: CharSequence?, @Suppress("UNUSED_PARAMETER") mask: Int): Appendable =
        items.joinTo(buffer, separator ?: "\n")
}
