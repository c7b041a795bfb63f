/*
 * Holds a scroll factor together with a default spring animation spec and a fixed lerp flag, and
 * gives value equality over all three, so two specs built with equal factors compare and hash
 * alike.
 */
package app.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

class DynamicScrollSpec(val scrollFactor: Float) : HttpConnection {
    val animationSpec: AnimationSpec<Float> = spring()
    val isLerpByDifferenceForPartialContent = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicScrollSpec) return false
        if (this.animationSpec != other.animationSpec) return false
        if (this.isLerpByDifferenceForPartialContent != other.isLerpByDifferenceForPartialContent) return false
        // Float compareTo, unlike IEEE ==, treats NaN as equal to NaN and 0f as different from
        // -0f, which keeps equals in line with Float.hashCode.
        if (this.scrollFactor.compareTo(other.scrollFactor) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = (31 * result) + isLerpByDifferenceForPartialContent.hashCode()
        result = (31 * result) + scrollFactor.hashCode()
        return result
    }

    override fun toString(): String {
        return "Dynamic(animationSpec=$animationSpec, isLerpByDifferenceForPartialContent=$isLerpByDifferenceForPartialContent, scrollFactor=$scrollFactor)"
    }
}
