package app.strings

/** Kotlin stdlib's CharSequence.isBlank under the name CommonUtils uses. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
