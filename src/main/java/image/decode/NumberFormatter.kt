package image.decode

object NumberFormatter {
    /** A whole number loses its ".0": "16.0" gives "16", "1.5" stays. */
    @JvmStatic
    fun format(number: String): String = number.removeSuffix(".0")
}
