package app.version

/** Reads a ROM version number ("8", "12"). */
object VersionParser {
    @JvmStatic
    fun parseVersion(version: String): Int = version.trim().toInt()
}
