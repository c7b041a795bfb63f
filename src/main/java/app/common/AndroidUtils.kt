/*
 * Collects unrelated static helpers in one object: image decoding, downscaling and JPEG saving;
 * DES string encryption and reading encrypted preference values; geometry for a color picker;
 * screen, status bar and navigation bar sizes; mutable-collection and function-arity cast checks;
 * coroutine context merging; and a pull parser over a binary AndroidManifest. On the manifest
 * path, parseManifest visits every start tag and hands the parser to parseActivity, parseService
 * or parseReceiver, which in turn call parseIntentFilter and parseMetaData. Each nested parser
 * leaves the parser on its own end tag, so the outer loop resumes after that element. The screen
 * helpers build on one another: getUsableScreenHeight combines getRealScreenHeight,
 * getStatusBarHeight and getNavigationBarHeight, and the last two use the density rescaling of
 * getSystemDimensionPixelSize. readPrefValue is synchronized on the object itself, so concurrent
 * calls to it run one at a time.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.ComposableLambda
import app.channel.CollectionsUtils
import app.channel.ListScope
import app.channel.Symbol
import app.chat.model.ChatOptions
import app.chat.model.PermissionModel
import app.colorpicker.ColorWheelDrawable
import app.coroutines.AspectRatioSelectorLambda
import kotlinx.coroutines.channels.Channel
import app.coroutines.CollageSelectionKt
import app.coroutines.ContinuationCallback
import app.coroutines.DispatchedJob
import app.coroutines.DispatcherProvider
import app.coroutines.EmptyContext
import app.coroutines.InterceptorElement
import app.coroutines.MergeLambda
import app.coroutines.ProbeFrame
import app.coroutines.TaskScope
import app.coroutines.UndispatchedMarker
import app.coroutines.UndispatchedTask
import app.disklru.Editor
import app.functional.BaseFunction
import app.manifest.ApplicationModel
import app.manifest.ComponentInfo
import app.manifest.ManifestInfo
import app.manifest.UsesSdkInfo
import app.markers.MappedMarker
import app.markers.MutableCollectionMarker
import app.markers.MutableEntryMarker
import app.markers.MutableListMarker
import app.markers.MutableMapMarker
import app.model.DataItem
import app.net.callback.BaseObserver
import app.sync.SharedLock
import logging.AppLogger
import encoding.Base64Util
import app.utils.CommonUtils
import app.utils.CryptoUtils
import com.ms.colorpicker.ColorPickerView
import functional.callback.Action
import functional.callback.Callback1
import functional.callback.Callback2
import functional.callback.Callback3
import functional.callback.Callback4
import functional.callback.Callback5
import functional.callback.Callback6
import functional.callback.Callback7
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.sqrt
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AndroidUtils {

    @JvmField
    val lock = SharedLock()
    val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")
    val REMOVED_TASK = Symbol("REMOVED_TASK")

    fun createChannel(capacity: Int = 0, onBufferOverflow: CollectionsUtils = CollectionsUtils.SUSPEND): ListScope {
        // kotlinx's Channel factory makes the buffered or conflated channel for the capacity.
        return Channel(capacity, onBufferOverflow)
    }

    /**
     * Decodes the image file at str into an RGB_565 bitmap whose longer side is at most 840 px. It
     * returns null for an empty path, a file whose bounds cannot be read, or a failed decode. The
     * first pass reads only the bounds, the second decodes with a sample size, and a final matrix
     * scale trims whatever the sampling left over.
     */
    fun scaleBitmap(str: String?): Bitmap? {
        if(TextUtils.isEmpty(str)) {
            return null
        }
        val options = BitmapFactory.Options()
        var sampleSize = 1
        // Bounds-only pass: decodeFile fills outWidth and outHeight without allocating pixels, and
        // sets them to -1 on a decode error, which the check below turns into a null result.
        options.inJustDecodeBounds = true
        try {
            BitmapFactory.decodeFile(str, options)
        } catch (e: OutOfMemoryError) {
            AppLogger.error(
                "openSDK_LOG.AsynScaleCompressImage",
                "scaleBitmap exception1:",
                e
            )
        }
        val width = options.outWidth
        val height = options.outHeight
        // A cancelled decode or unknown bounds skips straight to the final null.
        if (!(options.mCancel) && width != -1 && height != -1) {
            val longSide = if (width > height) width else height
            options.inPreferredConfig = Bitmap.Config.RGB_565
            if (longSide > 840) {
                // The sample factor is derived from the pixel count, e.g. 4000x3000 gives
                // sqrt(12000000 / 705600) ≈ 4.12, so ceil is 5.
                var ceil = Math.ceil(Math.sqrt(width.toDouble() * height / 705600.0)).toInt()
                // Above 8 the factor is rounded up to a multiple of 8 (ceil 11 gives 16).
                // Otherwise the loop raises it to the next power of two (ceil 5 goes 1, 2, 4, 8
                // and gives 8).
                options.inSampleSize = if (ceil > 8) {
                    ((ceil + 7) / 8) * 8
                } else {
                    while (sampleSize < ceil) {
                        sampleSize = sampleSize shl 1
                    }
                    sampleSize
                }
            }
            // The second pass decodes the pixels and overwrites outWidth and outHeight with the
            // sampled size, so the 4000x3000 example decodes to 500x375.
            options.inJustDecodeBounds = false
            val decodeFile = try {
                BitmapFactory.decodeFile(str, options)
            } catch (e: Exception) {
                AppLogger.error(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "scaleBitmap exception2:",
                    e
                )
                null
            } catch (e: OutOfMemoryError) {
                AppLogger.error(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "scaleBitmap OutOfMemoryError:",
                    e
                )
                null
            }
            if (decodeFile == null) {
                AppLogger.warn("openSDK_LOG.AsynScaleCompressImage", "scaleBitmap return null")
                return null
            }

            val outWidth = options.outWidth
            // Sampling only divides by whole factors, so a result still longer than 840 px is
            // scaled by 840 / longSide with filtering. E.g. 1800x1200 gives ceil 2, which decodes
            // to 900x600; scale 0.933 then yields 840x560.
            if ((if (outWidth > options.outHeight) outWidth else options.outHeight) > 840) {
                val maxWidth = 840
                val matrix = Matrix()
                val bitmapWidth = decodeFile.width
                val bitmapHeight = decodeFile.height
                val scale = maxWidth.toFloat() / (if (bitmapWidth <= bitmapHeight) bitmapHeight else bitmapWidth).toFloat()
                matrix.postScale(scale, scale)
                return Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.width, decodeFile.height, matrix, true)
            }
            return decodeFile
        }

        return null
    }

    /**
     * Writes bitmap as an 80-quality JPEG to dirPath + fileName and returns that path, or null on
     * IOException. The path is plain concatenation, so dirPath must end with a separator. On
     * success the bitmap is recycled and the caller must not use it again; on failure it is left
     * intact.
     */
    fun saveBitmapToFile(dirPath: String, fileName: String, bitmap: Bitmap): String? {
        if (!File(dirPath).exists()) {
            File(dirPath).mkdirs()
        }
        val filePath = StringBuffer(dirPath).append(fileName).toString()
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        try {
            val fileOutputStream = FileOutputStream(file)
            // use closes the stream even when compress or flush throws; the IOException then
            // reaches the catch below.
            fileOutputStream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
                fileOutputStream.flush()
            }
            bitmap.recycle()
            return filePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Bounds-only check that allocates no pixels. It is true only when the bounds are known and a
     * side exceeds 840 px; an empty path or an undecodable file gives false.
     */
    fun isBitmapOversized(str: String?): Boolean {
        if (!TextUtils.isEmpty(str)) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            try {
                BitmapFactory.decodeFile(str, options)
            } catch (e: OutOfMemoryError) {
                AppLogger.error(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "isBitMapNeedToCompress exception:",
                    e
                )
            }
            val width = options.outWidth
            val height = options.outHeight
            if (!(options.mCancel) && width != -1 && height != -1) {
                val longSide = if (width > height) width else height
                val shortSide = if (width >= height) height else width
                AppLogger.debug(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "longSide=" + longSide + "shortSide=" + shortSide
                )
                options.inPreferredConfig = Bitmap.Config.RGB_565
                if (longSide > 840 || shortSide > 840) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * des加密或解密
     * @param mode (加密或解密)
     * @param str  (输入 密文/明文)
     * @param desKey (秘钥)
     */
    fun desCrypt(mode: Int, str: String, desKey: String): String? {
        // mode is a Cipher mode constant. Decryption expects Base64 ciphertext and returns the
        // plaintext decoded with the platform default charset; encryption takes the UTF-8 bytes of
        // str and returns Base64. Any exception, such as an invalid key or malformed input, yields
        // null.
        try {
            // Kotlin's toByteArray encodes desKey as UTF-8, and those bytes are used directly as
            // the key material.
            val key = SecretKeySpec(desKey.toByteArray(), "DES")
            val cipherInstance = Cipher.getInstance("DES")
            cipherInstance.init(mode, key)
            val bytes =
                if (mode == Cipher.DECRYPT_MODE) Base64Util.decode(str) else str.toByteArray(
                    StandardCharsets.UTF_8
                )
            val result = cipherInstance.doFinal(bytes)
            return if (mode == Cipher.DECRYPT_MODE) String(result) else Base64Util.encode(result)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Reads a stored value from shared preferences and decrypts it; returns "" when missing.
     */
    @Synchronized
    fun readPrefValue(context: Context, key: String): String {
        // Values are kept in a private preferences file under the prefixed key, e.g. key token is
        // read from openApitoken.
        val fileName = "openapi_file_pri"
        val prefKey = "openApi$key"
        val string =
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(
                prefKey, ""
            )
        if (string.isNullOrBlank()) {
            return ""
        }
        // Stored values are decrypted with CryptoUtils' default key, and a blank decryption result
        // is also reported as empty.
        val decrypt: String = CryptoUtils.decrypt(CryptoUtils.defaultKey(), string)
        return if (decrypt.isNullOrBlank()) {
            ""
        } else decrypt
    }

    // Bisects between the two points until they are at most 3 px apart.
    fun findEdgePoint(
        colorPickerView: ColorPickerView,
        point: Point,
        endPoint: Point
    ): Point {
        // The distance is truncated to an int, and within 3 px the current end point is returned.
        // The end starts as the caller's end point and is only ever replaced by a midpoint whose
        // color is non-zero, so the result sits on the non-zero side of the boundary.
        if (sqrt((Math.abs(endPoint.x - point.x) * Math.abs(endPoint.x - point.x) + Math.abs(endPoint.y - point.y) * Math.abs(
                endPoint.y - point.y
            )).toDouble()).toInt() <= 3
        ) {
            return endPoint
        }
        val midPoint = Point(
            (endPoint.x + point.x) / 2,
            (endPoint.y + point.y) / 2
        )
        // A zero color at the midpoint moves the start forward; otherwise the end moves back. E.g.
        // from (0,0) to (16,0), with zero color up to x=10: mid (8,0) is zero, giving
        // (8,0)-(16,0); mid (12,0) is non-zero, giving (8,0)-(12,0); mid (10,0) is zero, giving
        // (10,0)-(12,0) at distance 2, so (12,0) is returned.
        if (colorPickerView.colorAt(midPoint.x, midPoint.y) == 0) {
            return findEdgePoint(colorPickerView, midPoint, endPoint)
        }
        return findEdgePoint(colorPickerView, point, midPoint)
    }

    /**
     * Identity is tested first, then equals. Two nulls count as the same item, and one null
     * against a non-null as different.
     */
    fun isSameItem(first: DataItem?, second: DataItem?): Boolean {
        return first === second || first != null && second != null && first.equals(second)
    }

    /**
     * Objects carrying MappedMarker without MutableCollectionMarker are rejected up front with a
     * ClassCastException, because a plain cast of any Collection to MutableCollection would
     * succeed. Null passes through as null.
     */
    fun asMutableCollection(collection: Collection<*>?): MutableCollection<Any?>? {
        if (collection is MappedMarker && collection !is MutableCollectionMarker) {
            throwCastException(collection, "kotlin.collections.MutableCollection")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return collection as MutableCollection<Any?>?
        } catch (e: ClassCastException) {
            Intrinsics.sanitizeStackTrace(AndroidUtils::class.java.name, e)
            throw e
        }
    }

    /**
     * Applies the same marker rule to lists: a MappedMarker object must also be a
     * MutableListMarker. Any other object is cast directly, so a non-list throws
     * ClassCastException after its stack trace goes through sanitizeStackTrace.
     */
    fun asMutableList(o: Any?): MutableList<Any?>? {
        if (o is MappedMarker && o !is MutableListMarker) {
            throwCastException(o, "kotlin.collections.MutableList")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return o as MutableList<Any?>?
        } catch (e: ClassCastException) {
            Intrinsics.sanitizeStackTrace(AndroidUtils::class.java.name, e)
            throw e
        }
    }

    /**
     * Applies the same marker rule to maps. Non-null input is already typed as Map, so the cast
     * itself cannot fail and no catch wraps it.
     */
    fun asMutableMap(map: Map<*, *>?): MutableMap<Any?, Any?>? {
        if (map is MappedMarker && map !is MutableMapMarker) {
            throwCastException(map, "kotlin.collections.MutableMap")
        }
        @Suppress("UNCHECKED_CAST")
        return map as MutableMap<Any?, Any?>?
    }

    /**
     * Throws a ClassCastException naming kotlin.jvm.functions.Function plus i when o is non-null
     * and isFunctionOfArity rejects it; null always passes.
     */
    fun checkFunctionArity(i: Int, o: Any?) {
        if (o != null && !isFunctionOfArity(i, o)) {
            throwCastException(o, "kotlin.jvm.functions.Function$i")
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel: 26 dp at density
     * 2.75 is 71.5 + 0.5 = 72 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.applicationContext.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Keeps a touch point on the color wheel. With a ColorWheelDrawable, the point is pulled
     * radially onto the circle of radius min(width, height) / 2 around the view center. Otherwise
     * findEdgePoint bisects from the point toward a center built from width and measuredHeight.
     * Points inside the circle come back unchanged apart from truncation to int.
     */
    fun clampToColorWheel(
        colorPickerView: ColorPickerView,
        point: Point
    ): Point {
        val drawable: Drawable?
        val center = Point(
            colorPickerView.width / 2,
            colorPickerView.measuredHeight / 2
        )
        if (colorPickerView.colorWheel.drawable != null) {
            drawable = colorPickerView.colorWheel.drawable
            if (drawable is ColorWheelDrawable) {
                var centerX = colorPickerView.width * 0.5f
                var centerY = colorPickerView.height * 0.5f
                var x = point.x - centerX
                var y = point.y - centerY
                val min = min(centerX, centerY)
                val sqrt = sqrt((x * x + y * y).toDouble())
                // Outside the radius, both offsets are multiplied by radius / distance. In a
                // 200x100 view the radius is 50, and the point (200,50) has offset (100,0) at
                // distance 100; factor 0.5 gives (150,50).
                if (sqrt > min.toDouble()) {
                    val d = min.toDouble() / sqrt
                    x = (x * d).toFloat()
                    y = (d * y).toFloat()
                }
                return Point((centerX + x).toInt(), (centerY + y).toInt())
            }
        }

        return findEdgePoint(colorPickerView, point, center)
    }

    // Returns the larger of the app's and the system's value for an "android" dimen resource.
    fun getSystemDimensionPixelSize(context: Context, name: String): Int {
        try {
            // The identifier comes from the system resources, and that same id is then read from
            // both the app and the system resource tables.
            val identifier = Resources.getSystem().getIdentifier(name, "dimen", "android")
            if (identifier > 0) {
                val appSize = context.resources.getDimensionPixelSize(identifier)
                val systemSize = Resources.getSystem().getDimensionPixelSize(identifier)
                if (systemSize >= appSize) {
                    return systemSize
                }
                // When the app's pixel size is larger, it is converted through the ratio of system
                // to app density and rounded half away from zero. E.g. 72 px × 2.75 / 3.0 = 66.0,
                // which gives 66. A missing identifier or a Resources.NotFoundException gives 0.
                val density = context.resources.displayMetrics.density
                val scaled = appSize * Resources.getSystem().displayMetrics.density / density
                return (if (scaled >= 0.0f) scaled + 0.5f else scaled - 0.5f).toInt()
            }
        } catch (e: Resources.NotFoundException) {
            // missing resource: fall through to 0
        }
        return 0
    }

    fun getNavigationBarHeight(context: Context): Int {
        // Portrait reads navigation_bar_height and any other orientation reads the landscape
        // dimen. The result is 0 whenever hasNavigationBar is false, which includes every
        // non-Activity context.
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        if (hasNavigationBar(context)) {
            return getSystemDimensionPixelSize(
                context,
                if (isPortrait) "navigation_bar_height" else "navigation_bar_height_landscape"
            )
        }
        return 0
    }

    fun getRealScreenHeight(context: Context): Int {
        val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // getRealSize reports the whole display, including the areas covered by system bars.
        windowManager.defaultDisplay.getRealSize(point)
        return point.y
    }

    fun getRealScreenWidth(context: Context): Int {
        val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        return point.x
    }

    // Real screen height minus the status bar and, when shown, the navigation bar.
    fun getUsableScreenHeight(context: Context): Int {
        // hasNavigationBar is evaluated here and again inside getNavigationBarHeight, and both
        // calls read the same view state. Example: real height 2400 minus a 72 px status bar and a
        // 126 px navigation bar gives 2202.
        val screenHeight = getRealScreenHeight(context)
        val barsHeight: Int
        if (hasNavigationBar(context)) {
            val statusBarHeight = getStatusBarHeight(context)
            barsHeight = getNavigationBarHeight(context) + statusBarHeight
        } else {
            barsHeight = getStatusBarHeight(context)
        }
        return screenHeight - barsHeight
    }

    /**
     * Follows getSystemDimensionPixelSize for status_bar_height, but when reading throws it
     * retries with the plain system value. It falls back to 26 dp when the result is 0 or no
     * identifier exists.
     */
    fun getStatusBarHeight(context: Context): Int {
        val system = Resources.getSystem()
        val identifier = system.getIdentifier("status_bar_height", "dimen", "android")
        var dimensionPixelSize: Int
        if (identifier > 0) {
            try {
                val appSize = context.resources.getDimensionPixelSize(identifier)
                dimensionPixelSize = system.getDimensionPixelSize(identifier)
                if (dimensionPixelSize < appSize) {
                    val density = context.resources.displayMetrics.density
                    val scaled = appSize * system.displayMetrics.density / density
                    dimensionPixelSize = (if (scaled >= 0.0f) scaled + 0.5f else scaled - 0.5f).toInt()
                }
            } catch (e: Exception) {
                val fallbackResources = Resources.getSystem()
                dimensionPixelSize = fallbackResources.getDimensionPixelSize(
                    fallbackResources.getIdentifier("status_bar_height", "dimen", "android")
                )
            }
        } else {
            dimensionPixelSize = 0
        }
        // A zero size, from a missing identifier or a zero dimen, becomes dpToPx(26), e.g. 72 px
        // at density 2.75.
        return if (dimensionPixelSize == 0) dpToPx(context, 26.0f) else dimensionPixelSize
    }

    // Combines [original] with [context]; when either side reports true from hasDispatcher,
    // the elements are folded through the merge lambdas instead of being added directly.
    fun merge(original: CollageSelectionKt, context: CollageSelectionKt, isNewCoroutine: Boolean): CollageSelectionKt {
        val originalHasDispatcher = hasDispatcher(original)
        val contextHasDispatcher = hasDispatcher(context)
        // With neither side reporting true, the two contexts are simply combined with plus.
        if (!originalHasDispatcher && !contextHasDispatcher) {
            return original.plus(context)
        }
        // leftover starts as the whole of context and is shared by reference with MergeLambda
        // during the fold, so whatever the lambda leaves in it is what gets appended afterwards.
        val leftover = Ref.ObjectRef<CollageSelectionKt>()
        leftover.element = context
        // The fold starts from EmptyContext, so folded holds only what the lambda builds from
        // original's elements.
        val folded = original.fold(EmptyContext, MergeLambda(1, isNewCoroutine, leftover)) as CollageSelectionKt
        if (contextHasDispatcher) {
            // Only when context itself reports a dispatcher is the leftover refolded through
            // AspectRatioSelectorLambda(4) before being appended.
            leftover.element = leftover.element.fold(EmptyContext, AspectRatioSelectorLambda(4)) as CollageSelectionKt
        }
        return folded.plus(leftover.element)
    }

    /**
     * Folds every element of context starting from false and casts whatever
     * AspectRatioSelectorLambda(5) accumulates to Boolean.
     */
    fun hasDispatcher(context: CollageSelectionKt): Boolean =
        context.fold(false, AspectRatioSelectorLambda(5)) as Boolean

    /**
     * Only BaseFunction instances can match. The when branches are tested in order, so an object
     * that is also a FunctionBase reports its declared arity rather than a Callback number, and
     * unrecognised types get -1.
     */
    fun isFunctionOfArity(i: Int, o: Any?): Boolean {
        var result = false
        if (o is BaseFunction<*>) {
            // Arities above 7 are only recognised through ComposableLambda.
            val arity = when (o) {
                is FunctionBase<*> -> o.arity
                is Action<*> -> 0
                is Callback1<*, *> -> 1
                is Callback2<*, *, *> -> 2
                is Callback3<*, *, *, *> -> 3
                is Callback4<*, *, *, *, *> -> 4
                is Callback5<*, *, *, *, *, *> -> 5
                is Callback6<*, *, *, *, *, *, *> -> 6
                is Callback7<*, *, *, *, *, *, *, *> -> 7
                is ComposableLambda -> 8
                else -> -1
            }
            if (arity == i) {
                result = true
            }
        }
        return result
    }

    /**
     * True for any Map.Entry, except one marked MappedMarker without MutableEntryMarker; null and
     * non-entries give false.
     */
    fun isMutableMapEntry(o: Any?): Boolean {
        return o is Map.Entry<*, *> && (o !is MappedMarker || o is MutableEntryMarker)
    }

    // True when a visible "navigationBarBackground" child exists and the navigation bar is not hidden.
    fun hasNavigationBar(context: Context): Boolean {
        // A non-Activity context has no window to inspect, so it reports no navigation bar.
        if (context !is Activity) {
            return false
        }
        val activity: Activity = context
        val decorView = activity.window.decorView as ViewGroup
        val childCount = decorView.childCount
        var visible = false
        // Only direct children of the decor view are scanned; an id without a resource entry name
        // keeps the empty default and never matches.
        for (index in 0 until childCount) {
            val child = decorView.getChildAt(index)
            val id = child.id
            if (id != View.NO_ID) {
                var entryName = ""
                try {
                    entryName = activity.resources.getResourceEntryName(id)
                } catch (e: Exception) {
                    // no entry name for this id
                }
                if ("navigationBarBackground" == entryName && child.visibility == View.VISIBLE) {
                    visible = true
                    break
                }
            }
        }
        if (visible) {
            // Brand and manufacturer are read inside try blocks and lowercased with the default
            // locale; empty or unreadable values stay unknown.
            var manufacturer = "unknown"
            val brand: String = try {
                val value = Build.BRAND
                if (!TextUtils.isEmpty(value)) value.lowercase(Locale.getDefault()) else "unknown"
            } catch (e: Throwable) {
                "unknown"
            }
            try {
                val value = Build.MANUFACTURER
                if (!TextUtils.isEmpty(value)) {
                    manufacturer = value.lowercase(Locale.getDefault())
                }
            } catch (e: Throwable) {
                // keep "unknown"
            }
            val brandName = CommonUtils.samsungBrands[0]
            // When the brand or manufacturer contains the first entry of CommonUtils.samsungBrands
            // and the API level is below 29, the global setting navigationbar_hide_bar_enabled
            // decides: 0 means the bar is shown. If the setting cannot be read, the UI flag check
            // below applies.
            if ((brand.contains(brandName) || manufacturer.contains(brandName)) && Build.VERSION.SDK_INT < 29) {
                try {
                    return Settings.Global.getInt(activity.contentResolver, "navigationbar_hide_bar_enabled") == 0
                } catch (e: Exception) {
                    // setting missing: fall back to the system UI flags
                }
            }
            // Otherwise the bar counts as present unless SYSTEM_UI_FLAG_HIDE_NAVIGATION is set on
            // the decor view.
            visible = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
        }
        return visible
    }

    // Merges the scope's context with [context] and adds the default dispatcher when no interceptor is present.
    fun newContext(scope: TaskScope, context: CollageSelectionKt): CollageSelectionKt {
        val combined = merge(scope.coroutineContext, context, true)
        val dispatcher = DispatcherProvider.DEFAULT
        // The identity check skips the addition when the merged context is the default dispatcher
        // itself, and a context already holding an InterceptorElement keeps its own.
        return if (combined !== dispatcher && combined.get(InterceptorElement.Key) == null) combined.plus(dispatcher) else combined
    }

    /**
     * Precondition: the parser is on the start tag of an activity or activity-alias. It reads
     * android:name into entry and supportsPictureInPicture into mirrored, then consumes events up
     * to the matching end tag, so the caller's loop resumes after the element. written collects
     * intent filters and cache collects meta-data; both stay null when there are no such children.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseActivity(xmlPullParser: XmlResourceParser): Editor {
        val activity = Editor()
        activity.entry =
            xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                ?: ""
        activity.mirrored = xmlPullParser.getAttributeBooleanValue(
            "http://schemas.android.com/apk/res/android",
            "supportsPictureInPicture",
            false
        )

        var next: Int
        var tagName: String?
        while (true) {
            // Nested intent-filter elements go to parseIntentFilter, which consumes through its
            // own end tag, so their action and category tags never reach this loop.
            next = xmlPullParser.next()
            tagName = xmlPullParser.name
            if (next == XmlPullParser.END_TAG && (BaseObserver.fastEquals("activity", tagName) || BaseObserver.fastEquals(
                    "activity-alias",
                    tagName
                ))
            ) {
                return activity
            }
            if (next == XmlPullParser.START_TAG && BaseObserver.fastEquals("intent-filter", tagName)) {
                if (activity.written == null) {
                    activity.written = ArrayList<Any?>()
                }
                @Suppress("UNCHECKED_CAST")
                (activity.written as ArrayList<Any?>).add(parseIntentFilter(xmlPullParser))
            } else if (next == XmlPullParser.START_TAG && BaseObserver.fastEquals("meta-data", tagName)) {
                if (activity.cache == null) {
                    activity.cache = ArrayList<Any?>()
                }
                @Suppress("UNCHECKED_CAST")
                (activity.cache as ArrayList<Any?>).add(parseMetaData(xmlPullParser))
            }
        }
    }

    /**
     * Walks a receiver element the same way parseActivity does and stops at the receiver end tag.
     * Intent filters go to firstList and meta-data to secondList, and each list is created on
     * first use.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseReceiver(xmlPullParser: XmlResourceParser): ComponentInfo {
        val receiverInfo = ComponentInfo()
        xmlPullParser.getAttributeValue(
            "http://schemas.android.com/apk/res/android",
            "name"
        )
        xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "permission")
        while (true) {
            val next: Int = xmlPullParser.next()
            val tagName: String? = xmlPullParser.name
            if (next == XmlPullParser.END_TAG && BaseObserver.fastEquals("receiver", tagName)) {
                return receiverInfo
            }
            if (next == XmlPullParser.START_TAG) {
                if (BaseObserver.fastEquals("intent-filter", tagName)) {
                    if (receiverInfo.firstList == null) {
                        receiverInfo.firstList = ArrayList()
                    }
                    (receiverInfo.firstList ?: ArrayList()).add(
                        parseIntentFilter(xmlPullParser)
                    )
                } else if (BaseObserver.fastEquals("meta-data", tagName)) {
                    if (receiverInfo.secondList == null) {
                        receiverInfo.secondList = ArrayList()
                    }
                    (receiverInfo.secondList ?: ArrayList()).add(parseMetaData(xmlPullParser))
                }
            }
        }
    }

    /**
     * Opens the binary manifest named AndroidManifest.xml in the asset cookie manifestId and
     * visits each start tag once; use closes the parser on return or exception. Nested parsers
     * advance to their element's end tag, so their children are not revisited here.
     */
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseManifest(manifestId: Int, activity: Context): ManifestInfo {
        val manifestInfo = ManifestInfo()
        val xmlPullParser = activity.assets.openXmlResourceParser(manifestId, "AndroidManifest.xml")
        xmlPullParser.use {
            // The do-while inspects the current event before advancing, so the parser's first
            // event is checked too.
            do {
                if (xmlPullParser.eventType == XmlPullParser.START_TAG) {
                    val nodename = xmlPullParser.name
                    if (BaseObserver.fastEquals("manifest", nodename)) {
                        manifestInfo.packageName =
                            xmlPullParser.getAttributeValue(null, "package") ?: ""
                    }
                    if (BaseObserver.fastEquals("uses-sdk", nodename)) {
                        UsesSdkInfo().apply {
                            this.minSdkVersion = xmlPullParser.getAttributeIntValue(
                                "http://schemas.android.com/apk/res/android",
                                "minSdkVersion",
                                0
                            )
                        }
                    }
                    if (BaseObserver.fastEquals("uses-permission", nodename) || BaseObserver.fastEquals(
                            "uses-permission-sdk-23",
                            nodename
                        ) || BaseObserver.fastEquals("uses-permission-sdk-m", nodename)
                    ) {
                        // Each uses-permission variant adds a PermissionModel with android:name as
                        // label and maxSdkVersion as maxVersion, which defaults to Int.MAX_VALUE
                        // when absent.
                        manifestInfo.permissions.add(
                            PermissionModel().apply {
                                this.label = xmlPullParser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                )
                                this.maxVersion = xmlPullParser.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "maxSdkVersion",
                                    Int.MAX_VALUE
                                )
                                xmlPullParser.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "usesPermissionFlags",
                                    0
                                )
                            }
                        )
                    }
                    // The package attribute is read, without a namespace, from the queries tag
                    // itself; a missing attribute adds an empty string.
                    if (BaseObserver.fastEquals("queries", nodename)) {
                        manifestInfo.queries.add(
                            xmlPullParser.getAttributeValue(null, "package") ?: ""
                        )
                    }
                    // Each application tag assigns a fresh model, so a later one would replace an
                    // earlier one.
                    if (BaseObserver.fastEquals("application", nodename)) {
                        manifestInfo.application = ApplicationModel(1).apply {
                            this.name = xmlPullParser.getAttributeValue(
                                "http://schemas.android.com/apk/res/android",
                                "name"
                            ) ?: ""
                            this.requestLegacyExternalStorage = xmlPullParser.getAttributeBooleanValue(
                                "http://schemas.android.com/apk/res/android",
                                "requestLegacyExternalStorage",
                                false
                            )
                        }
                    }
                    // activity and activity-alias share one parser, and both land in activities.
                    if (BaseObserver.fastEquals("activity", nodename) || BaseObserver.fastEquals(
                            "activity-alias",
                            nodename
                        )
                    ) {
                        manifestInfo.activities.add(parseActivity(xmlPullParser))
                    }
                    if (BaseObserver.fastEquals("service", nodename)) {
                        manifestInfo.services.add(parseService(xmlPullParser))
                    }
                    if (BaseObserver.fastEquals("receiver", nodename)) {
                        manifestInfo.receivers.add(
                            parseReceiver(xmlPullParser)
                        )
                    }
                    // Meta-data inside activity, service and receiver elements is consumed by
                    // their parsers. Any other meta-data reached here is added to
                    // application.metaData, and it is dropped when no application tag has been
                    // seen yet.
                    if (BaseObserver.fastEquals("meta-data", nodename)) {
                        val application = manifestInfo.application
                        if (application != null) {
                            if (application.metaData == null) {
                                application.metaData = ArrayList()
                            }
                            (application.metaData ?: ArrayList()).add(
                                parseMetaData(xmlPullParser)
                            )
                        }
                    }
                }
            } while (xmlPullParser.next() != XmlPullParser.END_DOCUMENT)
        }
        return manifestInfo
    }

    /**
     * Reads attributes of the current meta-data tag without advancing the parser: android:name
     * goes into description and android:value into name, and each is null when absent.
     */
    fun parseMetaData(xmlPullParser: XmlResourceParser): ChatOptions {
        val metaData = ChatOptions()
        metaData.description = xmlPullParser.getAttributeValue(
            "http://schemas.android.com/apk/res/android",
            "name"
        )
        metaData.name =
            xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "value")
        xmlPullParser.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android",
            "resource",
            0
        )
        return metaData
    }

    /**
     * Walks a service element like parseReceiver does and stops at the service end tag. Intent
     * filters go to firstList and meta-data to secondList, each list created on first use.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseService(xmlPullParser: XmlResourceParser): ComponentInfo {
        val serviceInfo = ComponentInfo()
        xmlPullParser.getAttributeValue(
            "http://schemas.android.com/apk/res/android",
            "name"
        )
        xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "permission")
        while (true) {
            val next: Int = xmlPullParser.next()
            val tagName: String? = xmlPullParser.name
            if (next == XmlPullParser.END_TAG && BaseObserver.fastEquals("service", tagName)) {
                return serviceInfo
            }
            if (next == XmlPullParser.START_TAG) {
                if (BaseObserver.fastEquals("intent-filter", tagName)) {
                    if (serviceInfo.firstList == null) {
                        serviceInfo.firstList = ArrayList()
                    }
                    (serviceInfo.firstList ?: ArrayList()).add(
                        parseIntentFilter(xmlPullParser)
                    )
                } else if (BaseObserver.fastEquals("meta-data", tagName)) {
                    if (serviceInfo.secondList == null) {
                        serviceInfo.secondList = ArrayList()
                    }
                    (serviceInfo.secondList ?: ArrayList()).add(parseMetaData(xmlPullParser))
                }
            }
        }
    }

    /**
     * Consumes events up to the intent-filter end tag. Each action's android:name is added to
     * firstList and each category's to secondList, and other children such as data are skipped. It
     * relies on ComponentInfo(1) creating both lists, because otherwise !! throws
     * NullPointerException.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseIntentFilter(xmlPullParser: XmlResourceParser): ComponentInfo {
        val intentFilterInfo = ComponentInfo(1)
        while (true) {
            val next: Int = xmlPullParser.next()
            val tagName: String? = xmlPullParser.name
            if (next == XmlPullParser.END_TAG && BaseObserver.fastEquals("intent-filter", tagName)) {
                return intentFilterInfo
            }
            if (next == XmlPullParser.START_TAG && BaseObserver.fastEquals("action", tagName)) {
                    intentFilterInfo.firstList!!.add(xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"))
            } else if(next == XmlPullParser.START_TAG && BaseObserver.fastEquals("category", tagName)) {
                    intentFilterInfo.secondList!!.add(xmlPullParser.getAttributeValue (
                        "http://schemas.android.com/apk/res/android",
                        "name"
                    ))
            }
        }
    }

    /**
     * Builds the message from the runtime class name, or null, e.g. "null cannot be cast to
     * kotlin.collections.MutableList", and always throws. The Nothing return type lets callers use
     * it as an expression.
     */
    fun throwCastException(o: Any?, s: String): Nothing {
        val message = (if (o == null) "null" else o.javaClass.name) + " cannot be cast to " + s
        val e = ClassCastException(message)
        Intrinsics.sanitizeStackTrace(AndroidUtils::class.java.name, e)
        throw e
    }

    // Walks the caller frames up to the first UndispatchedTask (stopping at a DispatchedJob)
    // and hands it the context and value when the context carries the undispatched marker.
    fun findUndispatchedCompletion(
        continuation: ContinuationCallback,
        context: CollageSelectionKt,
        oldValue: Any?
    ): UndispatchedTask? {
        // Returns null unless continuation is a ProbeFrame and context contains
        // UndispatchedMarker.KEY.
        if (continuation !is ProbeFrame) {
            return null
        }
        if (context.get(UndispatchedMarker.KEY) == null) {
            return null
        }
        var completion: UndispatchedTask? = null
        var frame: ProbeFrame = continuation
        // The starting frame is never returned itself, because the loop steps to the caller before
        // testing for UndispatchedTask. The result is null when a DispatchedJob is reached first,
        // including the starting frame, or when the caller chain runs out.
        while (frame !is DispatchedJob) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedTask) {
                completion = frame
                break
            }
        }
        // Only a found completion records the context and old value through saveThreadContext.
        if (completion != null) {
            completion.saveThreadContext(context, oldValue)
        }
        return completion
    }
}
