/*
 * Watches layout passes of the owner's decor view to detect when the soft keyboard opens or
 * closes, comparing against the visible window height kept on the ViewportTracker between calls. A
 * drop of more than 200 px counts as shown, and a rise of more than 200 px counts as hidden. The
 * listener's type then picks the reaction: type 0 adjusts the writing screen's input margin, and
 * any other type raises the chat fragment's event.
 */
package app.image

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.dratefen.toolbox.databinding.UiWritingBinding
import com.dratefen.toolbox.mvvm.ui.WritingUI
import com.dratefen.toolbox.mvvm.ui.fragment.MessageListFragment
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel
import com.dratefen.toolbox.mvvm.vm.WritingVM
import app.util.ToastCallback

class KeyboardLayoutListener(val owner:ViewportTracker) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val w=owner
        val rect = Rect()
        w.decorView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.height()
        val decorViewHeight = w.decorView.rootView.height
        // Space below the visible frame. Example: a root height of 2000 and a frame bottom of 1200
        // give 800.
        val keyboardHeight = decorViewHeight - rect.bottom
        val lastHeight = w.viewportHeight

        // The first call only records the viewport height
        if (lastHeight != 0) {
            // Check if keyboard is shown or hidden based on change in viewport height
            if (lastHeight == visibleHeight) {
                return
            }
            // Example: a stored 1900 and a current 1100 differ by 800, which counts as shown. A
            // shrink of 200 or less falls to the else branch and returns there without storing the
            // new height, so small changes in either direction keep being compared with the older
            // height.
            if (lastHeight - visibleHeight > 200) {
                // The keyboard is likely shown
                val listener = w.listener
                if (listener != null) {
                    val action = listener as ToastCallback
                    val target = action.target
                    when (action.type) {
                        0 -> {
                            val activity = target as WritingUI
                            val params = (activity.binding as UiWritingBinding).inputLayout
                                .layoutParams as RelativeLayout.LayoutParams
                            // The measured keyboard height is added to the base margin, lifting
                            // the input layout by that amount; reassigning layoutParams makes the
                            // view apply the change.
                            params.bottomMargin = com.bumptech.glide.u52a.ތ(activity, 20.0f) + keyboardHeight
                            (activity.binding as UiWritingBinding).inputLayout.layoutParams = params
                            (activity.viewModel as WritingVM).panelVisible.set(false)
                        }
                        else -> {
                            val fragment = target as MessageListFragment
                            (fragment.viewModel as AIChatViewModel).keyboardShowEvent.call()
                        }
                    }
                }
            } else {
                if (visibleHeight - lastHeight <= 200) {
                    return
                }
                // The keyboard is likely hidden
                val listener = w.listener
                if (listener != null) {
                    val action = listener as ToastCallback
                    when (action.type) {
                        0 -> {
                            val activity = action.target as WritingUI
                            val params = (activity.binding as UiWritingBinding).inputLayout
                                .layoutParams as RelativeLayout.LayoutParams
                            // Restores the base margin without the keyboard height; listener types
                            // other than 0 ignore hiding.
                            params.bottomMargin = com.bumptech.glide.u52a.ތ(activity, 20.0f)
                            (activity.binding as UiWritingBinding).inputLayout.layoutParams = params
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // Update the last viewport height
        w.viewportHeight = visibleHeight
    }
}
