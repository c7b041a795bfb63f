/*
 * Gathers unrelated helpers kept in one object: null-tolerant string checks and SHA-1 hashing,
 * reduction of a permission list to one shared list of intents, mapping IOException subtypes to
 * negative integer codes, status-bar styling per ROM, binding a loading dialog to a lifecycle,
 * RectF geometry, a binary search over segment offsets, indent trimming and unsigned-to-double
 * conversion. The status-bar path is the most connected: getMiuiVersionCode and getFlymeVersion
 * read system properties, setStatusBarStyle turns them into a bar type and caches it in
 * cachedBarType, then applies ROM-specific flags before setting the bar colors. cachedBarType is
 * the one field the object writes, so a ROM is detected once per process.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.activity.u37f
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.permission.Permission
import app.collections.ListUtils
import app.collections.SequenceUtils
import app.functions.LineMapper
import app.intent.fallbackIntents
import app.io.SegmentedBuffer
import app.permission.PermissionRequestType
import app.strings.StringChecks
import app.text.Joiner
import app.text.LineSet
import app.text.SizeHints
import app.ui.DialogCallback
import app.dialog.LoadingDialog
import app.version.VersionParser
import com.bumptech.glide.Glide
import com.bumptech.glide.u52c_2
import com.bumptech.glide.Registry
import com.ms.materialdialogs.lifecycle.DialogLifecycleObserver
import java.io.BufferedReader
import java.io.CharConversionException
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.InvalidClassException
import java.io.InvalidObjectException
import java.io.NotActiveException
import java.io.NotSerializableException
import java.io.OptionalDataException
import java.io.StreamCorruptedException
import java.io.SyncFailedException
import java.io.UTFDataFormatException
import java.io.UnsupportedEncodingException
import java.io.WriteAbortedException
import java.net.BindException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.ClosedChannelException
import java.nio.channels.FileLockInterruptionException
import java.nio.charset.MalformedInputException
import java.nio.charset.UnmappableCharacterException
import java.security.MessageDigest
import java.util.InvalidPropertiesFormatException
import java.util.regex.Pattern
import java.util.zip.ZipException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException
import kotlin.jvm.internal.u787_2

@Suppress("unused")
object CommonUtils {

    // 1 = MIUI, 2 = Flyme, 3 = other ROMs; detected once on first use
    @JvmField
    var cachedBarType: Int? = null

    @JvmField
    val samsungBrands = arrayOf("samsung")

    /**
     * Returns the empty string when the map is null or has no entry for key, so callers never
     * receive null.
     */
    @JvmStatic
    fun getMapValue(key: String, map: Map<String, String>?): String {
        return map?.get(key) ?: ""
    }

    /**
     * Null counts as blank, and an empty string is blank too because all returns true on no
     * characters.
     */
    @JvmStatic
    fun String?.isBlank(): Boolean = this == null || this.all { Character.isWhitespace(it) }

    /**
     * Elvis binds tighter than ==, so this reads ((this ?: other) == null) || this == other: true
     * when both are null or the strings are equal, e.g. null against "a" gives false.
     */
    fun String?.isEqualNullSafe(other: String?): Boolean = this ?: other == null || this == other

    /**
     * A null receiver gives false, since isBlank treats null as blank.
     */
    fun String?.isNotBlank(): Boolean = !this.isBlank()

    /**
     * Returns null for null or blank input and for any exception thrown while hashing; otherwise
     * returns 40 lower-case hex characters for the 20-byte digest.
     */
    fun String?.sha1(): String? {
        return try {
            if (this == null || this.isBlank()) return null
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(this.toByteArray(charset("UTF-8")))
            val result: ByteArray = digest.digest()

            buildString {
                // %02x on a Byte prints negative bytes in unsigned two-digit form, e.g. -1 becomes
                // ff, so every byte adds exactly two characters.
                result.forEach { byte -> append(String.format("%02x", byte)) }
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Falls back to context.fallbackIntents when the list is null or empty, when every permission
     * is dropped, or when the remaining permissions do not all build the same intents; otherwise
     * returns the intents they share.
     */
    fun List<Permission>?.filterLaunchableIntents(context: Context, requiresStrictMatch: Boolean): List<Intent> {
        if (this.isNullOrEmpty()) return context.fallbackIntents()

        // Removals go to a copy while the loop walks the original, so a permission removed as a
        // related item is still visited and its own related items are still processed.
        val mutableList = this.toMutableList()
        this.forEach { permission ->
            if (permission.minSdk > Build.VERSION.SDK_INT) {
                mutableList.remove(permission)
            } else {
                val actualSubItems = permission.related
                if (!actualSubItems.isNullOrEmpty()) {
                    // True when this permission or any related one is requested with
                    // START_ACTIVITY_FOR_RESULT; then all related items leave the list. Example: A
                    // (START_ACTIVITY_FOR_RESULT) related to B, list [A, B] leaves [A], and A's
                    // intents are returned.
                    val result = if (permission.requestType != PermissionRequestType.START_ACTIVITY_FOR_RESULT) {
                        actualSubItems.any { it.requestType == PermissionRequestType.START_ACTIVITY_FOR_RESULT }
                    } else true
                    if (result) {
                        mutableList.removeAll(actualSubItems)
                    }
                }
            }
        }
        if (mutableList.isEmpty()) {
            return context.fallbackIntents()
        }
        if (mutableList.size == 1) {
            return mutableList.first().buildIntents(context)
        }
        var firstIntents = mutableList.first().buildIntents(context)
        // index 0 here is mutableList[1], so index == size - 2 marks the last element; with three
        // permissions the loop returns at index 1 with the third one's intents.
        mutableList.subList(1, mutableList.size).forEachIndexed { index, permission ->
            val intents = permission.buildIntents(context)
            // Each list must match the previous one in size and position by position under
            // Intent.filterEquals, which compares action, data, type, component and categories but
            // ignores extras.
            if (intents.size == firstIntents.size && intents.indices.all { intents[it].filterEquals(firstIntents[it]) }) {
                if (index == mutableList.size - 2) {
                    return intents
                }
                firstIntents = intents
            } else {
                return context.fallbackIntents()
            }
        }
        return context.fallbackIntents()
    }

    /** The one intent the callers start: the first of filterLaunchableIntents. */
    @JvmStatic
    fun filterLaunchableIntents(context: Context, permissions: List<Permission>?, requiresStrictMatch: Boolean): Intent =
        permissions.filterLaunchableIntents(context, requiresStrictMatch).first()

    @JvmStatic
    fun errorCodeOf(error: IOException): Int {
        // when tests branches top to bottom and returns the first match; each listed type has its
        // own code, and any other IOException gives -2.
        return when (error) {
            is InvalidPropertiesFormatException -> -30
            is UnknownHostException -> -51
            is ConnectException -> -46
            is NoRouteToHostException -> -47
            is PortUnreachableException -> -48
            is BindException -> -45
            is SocketTimeoutException -> -8
            is NotSerializableException -> -36
            is ProtocolException -> -40
            is MalformedURLException -> -3
            is UnknownServiceException -> -52
            is FileNotFoundException -> -28
            is EOFException -> -26
            is SSLKeyException -> -42
            is SSLPeerUnverifiedException -> -43
            is StreamCorruptedException -> -38
            is SSLProtocolException -> -44
            is SSLHandshakeException -> -41
            is ClosedChannelException -> -24
            is FileLockInterruptionException -> -27
            is UnsupportedEncodingException -> -53
            is MalformedInputException -> -21
            is UnmappableCharacterException -> -22
            is CharConversionException -> -20
            is WriteAbortedException -> -39
            is InvalidClassException -> -33
            is InvalidObjectException -> -34
            is NotActiveException -> -35
            is OptionalDataException -> -37
            is ZipException -> -54
            is SyncFailedException -> -49
            is UTFDataFormatException -> -50
            is HttpRetryException -> -29
            else -> -2
        }
    }

    @JvmStatic
    fun getFlymeVersion(): Int {
        val buildDisplay = Build.DISPLAY
        // Returns 0 unless Build.DISPLAY mentions Flyme.
        if (buildDisplay.isNullOrEmpty() || !buildDisplay.contains("Flyme")) return 0
        // Strips "Flyme", "OS" and spaces and keeps only the first character, e.g. "Flyme OS
        // 8.0.1" becomes "8.0.1" and then "8".
        val version = buildDisplay.replace("Flyme", "").replace("OS", "")
            .replace(" ", "").substring(0, 1)
        // On a single character the optional sign cannot match alone, so only a digit passes to
        // parseVersion.
        val matcher = Pattern.compile("^[-\\+]?[\\d]+\$").matcher(version)
        return if (matcher.matches()) VersionParser.parseVersion(version) else 0
    }

    @JvmStatic
    fun getMiuiVersionCode(): String? {
        var reader: BufferedReader? = null
        return try {
            // Runs getprop in a separate process and reads its first output line; readLine gives
            // null when the property prints nothing.
            val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code")
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            val line = reader.readLine()
            reader.close()
            line
        } catch (_: IOException) {
            null
        } finally {
            try {
                // Closes again when an exception skipped the close above; closing an already
                // closed reader has no effect.
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun setStatusBarStyle(activity: AppCompatActivity, statusBarColor: Int, navigationBarColor: Int) {
        try {
            val window = activity.window
            // requestFeature only succeeds before the content view is set; if it throws, the outer
            // catch skips every step below, including the colors.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // A status bar color of 0 is taken as light mode, which selects the dark-icon flags
            // below.
            val isLightMode = statusBarColor == 0

            var barType = cachedBarType
            // The first call decides the bar type and stores it: MIUI when its version code parses
            // to 4 or more, else Flyme when its version is 4 or more, else 3.
            if (barType == null) {
                val miuiVersionCode = getMiuiVersionCode()
                val isMiui = if (!miuiVersionCode.isNullOrEmpty()) {
                    try {
                        VersionParser.parseVersion(miuiVersionCode) >= 4
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                } else {
                    false
                }
                barType = if (isMiui) 1 else if (getFlymeVersion() >= 4) 2 else 3
                cachedBarType = barType
            }
            when (barType) {
                1 -> {
                    // The version is read again on every call, even with a cached bar type, so
                    // each MIUI call starts a getprop process.
                    val miuiVersionCode = getMiuiVersionCode()
                    val miuiVersion = if (!miuiVersionCode.isNullOrEmpty()) {
                        try {
                            VersionParser.parseVersion(miuiVersionCode)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    } else {
                        0
                    }
                    if (miuiVersion < 7) {
                        u787_2.ށ(activity, false, false)
                        val windowClass = activity.window.javaClass
                        try {
                            val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                            val darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass)
                            // The second argument is darkModeFlag in both modes and the first is
                            // darkModeFlag or 0 by isLightMode; any reflection failure falls back
                            // to u787_2.ބ.
                            windowClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                .invoke(activity.window, if (isLightMode) darkModeFlag else 0, darkModeFlag)
                        } catch (e: Exception) {
                            u787_2.ބ(activity, false, false, isLightMode)
                        }
                    } else {
                        u787_2.ބ(activity, false, false, isLightMode)
                    }
                }
                2 -> {
                    u787_2.ށ(activity, false, false)
                    try {
                        val layoutParams = activity.window.attributes
                        val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                        val flags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                        meizuFlags.isAccessible = true
                        flags.isAccessible = true
                        // Both fields are read by reflection; the dark-icon constant is static,
                        // hence the null receiver.
                        val value = meizuFlags.getInt(null)
                        var oldFlags = flags.getInt(layoutParams)
                        // This sets or clears only the dark-icon bit and keeps the other bits
                        // already set in meizuFlags.
                        oldFlags = if (isLightMode) oldFlags or value else oldFlags and value.inv()
                        flags.setInt(layoutParams, oldFlags)
                        // Assigning attributes back makes the window apply the changed meizuFlags.
                        activity.window.attributes = layoutParams
                        // On Flyme 7 or later u787_2.ބ is also called after the flag is written.
                        if (getFlymeVersion() >= 7) {
                            u787_2.ބ(activity, false, false, isLightMode)
                        }
                    } catch (e: Exception) {
                        u787_2.ބ(activity, false, false, isLightMode)
                    }
                }
                3 -> u787_2.ބ(activity, false, false, isLightMode)
            }
            // Window statusBarColor and navigationBarColor take effect only with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    @JvmStatic
    fun areAllAvailable(context: Context, items: List<Permission>): Boolean {
        // An empty list yields false, unlike all, which would return true for no items.
        if (items.isEmpty()) {
            return false
        }
        return items.all { it.isGranted(context, true) }
    }

    @JvmStatic
    fun bindToLifecycle(dialog: LoadingDialog, provider: LifecycleOwner?) {
        // The observer is built first; it is attached to the given owner or else to the dialog's
        // context when that context is itself a LifecycleOwner.
        val observer =
            DialogLifecycleObserver(DialogCallback(dialog))
        if (provider != null) {
            provider.lifecycle.addObserver(observer)
            return
        }
        val context = dialog.context

        @Suppress("NAME_SHADOWING") val provider =
            if (context is LifecycleOwner) context else null
        if (provider == null) {
            // Without a usable owner this throws instead of leaving the dialog unbound.
            throw IllegalStateException("${dialog.context} is not a LifecycleOwner.")
        }
        provider.lifecycle.addObserver(observer)
    }

    // Moves the rect's center by rotating it around the pivot by the given angle in degrees
    @JvmStatic
    fun rotateAround(rect: RectF, pivotX: Float, pivotY: Float, degrees: Float) {
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        val angle = degrees.toDouble()
        val sin = Math.sin(Math.toRadians(angle)).toFloat()
        val cos = Math.cos(Math.toRadians(angle)).toFloat()
        val dx = centerX - pivotX
        val dy = centerY - pivotY
        // Rotates the center offset (dx, dy) about the pivot and moves the rect by new center
        // minus old, keeping its size. Example: center (2, 0), pivot (0, 0), 90 degrees gives sin
        // 1, cos 0, new center (0, 2), offset (-2, 2).
        rect.offset(dx * cos + pivotX - dy * sin - centerX, dx * sin + (dy * cos + pivotY) - centerY)
    }

    // Scales the rect by the given factor, keeping its center in place
    @JvmStatic
    fun scaleFromCenter(rect: RectF, scale: Float) {
        val width = rect.width()
        val height = rect.height()
        // Half the change in width goes to each side: width 10 and scale 1.5 give dx 2.5, so left
        // drops 2.5, right rises 2.5 and width becomes 15.
        val dx = (scale * width - width) / 2.0f
        val dy = (scale * height - height) / 2.0f
        rect.left -= dx
        rect.top -= dy
        rect.right += dx
        rect.bottom += dy
    }

    // Binary search over the segment offsets; returns the index of the segment holding the position
    @JvmStatic
    fun SegmentedBuffer.segmentIndex(position: Int): Int {
        // Searches for position + 1 among offsets and returns its index when found, else the index
        // of the first larger offset. Example: offsets [3, 7, 10] map position 2 to index 0 and
        // position 3 to index 1; positions past the last offset give segments.size.
        val key = position + 1
        val size = this.segments.size
        val offsets = this.offsets
        var low = 0
        var high = size - 1
        var index: Int
        while (true) {
            if (low <= high) {
                index = (low + high) ushr 1
                val value = offsets[index]
                if (value < key) {
                    low = index + 1
                    continue
                }
                if (value > key) {
                    high = index - 1
                    continue
                }
            } else {
                index = -low - 1
            }
            // For a miss index is -low - 1, and inv turns it back into low, the insertion point.
            return if (index < 0) index.inv() else index
        }
    }

    // Removes the smallest common leading whitespace from all lines, dropping blank first and last lines
    @JvmStatic
    fun String.trimCommonIndent(): String {
        val lines: List<String> = SequenceUtils.toList(LineSet(this, 4))
        val nonBlankLines = lines.filter { !StringChecks.isBlank(it) }
        // Blank lines are left out, so they never lower the common indent; with no non-blank lines
        // the minimum falls back to 0.
        val indents = ArrayList<Int>(SizeHints.capacityOf(nonBlankLines))
        for (line in nonBlankLines) {
            var indent = 0
            // Counts leading characters for which u52c_2.ބ holds.
            while (indent < line.length && u52c_2.ބ(line[indent])) {
                indent++
            }
            indents.add(indent)
        }
        val minIndent = indents.minOrNull() ?: 0
        val capacity = length
        val lineMapper = LineMapper(10)
        val lastIndex = ListUtils.lastIndex(lines)
        val result = ArrayList<String>()
        lines.forEachIndexed { index, line ->
            val trimmed = if ((index == 0 || index == lastIndex) && StringChecks.isBlank(line)) {
                null
            } else {
                if (minIndent < 0) {
                    throw IllegalArgumentException(u37f.ԯ("Requested character count ", minIndent, " is less than zero.").toString())
                }
                // minOf keeps substring in range for short lines, such as blank lines shorter than
                // the common indent, which become empty.
                val dropped = line.substring(minOf(minIndent, line.length))
                // Uses the original line when lineMapper returns null.
                lineMapper.invoke(dropped) ?: line
            }
            if (trimmed != null) {
                result.add(trimmed)
            }
        }
        // Presized to the input length before the kept lines are joined.
        val builder = StringBuilder(capacity)
        Joiner.joinTo(result, builder, null, 124)
        return builder.toString()
    }

    // Converts the bits of an unsigned 64-bit value to a double
    @JvmStatic
    fun unsignedToDouble(value: Long): Double {
        // Converts the top 53 bits and the low 11 bits separately so values at or above 2^63 stay
        // positive; -1L gives (2^53 - 1) * 2048 + 2047, which rounds to 2^64, about
        // 1.8446744073709552E19.
        return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }

    fun onGlideReady(context: Context?, glide: Glide?, registry: Registry?) {
    }
}
