@file:OptIn(ExperimentalCoilApi::class)

package app.action

import androidx.compose.ui.graphics.Color
import coil3.annotation.ExperimentalCoilApi
import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

// ActionRunner (Java) calls these: the library members they wrap take or return inline classes,
// whose JVM names hold a '-' that Java source can't spell.

/**
 * Coil's DecodeUtils.computeDstSize, its IntPair packed in a long: width in the high 32 bits,
 * height in the low 32.
 */
fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long {
    val dst = DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
    return (dst.first.toLong() shl 32) or (dst.second.toLong() and 0xffffffffL)
}

/** Compose's Color.White, boxed. */
@JvmField
val WHITE: Any = Color.White
