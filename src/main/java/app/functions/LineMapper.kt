package app.functions

/** trimIndent's indent function for an empty new indent: each line is kept as it is. */
class LineMapper(@Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> String? {
    override fun invoke(line: String): String? = line
}
