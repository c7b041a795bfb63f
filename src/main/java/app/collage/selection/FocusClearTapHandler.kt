/*
 * Clears focus, with force set to true, on every tap inside the pointer-input area; invoke
 * suspends inside tap detection until its coroutine is cancelled.
 */
package app.collage.selection

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class FocusClearTapHandler(private val focusManager: FocusManager) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(
            onTap = {
                focusManager.clearFocus(true)
            }
        )
    }
}
