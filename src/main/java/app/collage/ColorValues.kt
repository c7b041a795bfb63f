@file:JvmName("ColorValues")

package app.collage

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.collage2.CollageLayout

// Compose colour members whose JVM names carry a '-' (Color.box-impl, toArgb-8_81llA, the
// backgroundColor getter), under names the Java callers can write.

/** The packed colour value of [layout]'s background. */
fun backgroundColorOf(layout: CollageLayout): Long = layout.backgroundColor.value.toLong()

/** The ARGB int of the packed colour [color]. */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** The packed colour [color] as a Color object (what Color.box-impl gives). */
fun boxColor(color: Long): Any = Color(color.toULong())

/** Sets [layout]'s background to the packed colour [color]. */
fun setBackgroundColor(layout: CollageLayout, color: Long) {
    layout.backgroundColor = Color(color.toULong())
}

/** The drawing area's width of [scope] (CacheDrawScope.getSize-NH_jbRc). */
fun cacheWidth(scope: CacheDrawScope): Float = scope.size.width

/** The drawing area's height of [scope]. */
fun cacheHeight(scope: CacheDrawScope): Float = scope.size.height

/** [dp] in pixels of [scope]'s density (Density.toPx-0680j_4). */
fun toPx(scope: CacheDrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }
