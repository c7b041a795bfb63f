/*
 * Routes a one-argument callback to one of many small UI actions chosen by kind, with target as
 * the object the action works on and p1 as the value passed to the callback. Each branch casts
 * target and p1 to the types it expects, so a kind paired with the wrong objects throws
 * ClassCastException. Most branches return Unit. Kind 2 returns the largest item size, kinds 17
 * and 18 return strings for printing collections and maps, and any kind outside 0 to 18 goes to
 * EmptyModifierLambda.produce.
 */
package app.cache

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.FragmentActivity

import com.dratefen.toolbox.R
import com.dratefen.toolbox.databinding.DialogStitchingSettingBinding
import com.dratefen.toolbox.databinding.FragmentIdCardBinding
import com.dratefen.toolbox.databinding.FragmentMessageBinding
import com.dratefen.toolbox.mvvm.dialog.StitchingSettingDialog
import com.dratefen.toolbox.mvvm.ui.AppConfigUI
import com.dratefen.toolbox.mvvm.ui.MainUI
import com.dratefen.toolbox.mvvm.ui.PDFListUI
import com.dratefen.toolbox.mvvm.ui.PdfPreviewUI
import com.dratefen.toolbox.mvvm.ui.ScreenshotsWebUI
import com.dratefen.toolbox.mvvm.ui.WordToPdfUI
import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment
import com.dratefen.toolbox.mvvm.ui.fragment.MessageListFragment
import com.dratefen.toolbox.mvvm.view.ImageTextView
import com.dratefen.toolbox.mvvm.vm.AppConfigVM
import com.dratefen.toolbox.mvvm.vm.FeedbackVM
import com.dratefen.toolbox.mvvm.vm.MineViewModel
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM
import com.dratefen.toolbox.mvvm.vm.WritingResultVM
import com.dratefen.toolbox.mvvm.vm.WritingVM

import java.io.IOException
import okhttp3.internal.cache.DiskLruCache

import app.image.AppPrefs
import app.collage.UiCallbackDispatcher
import app.listener.DialogHelper
import app.data.model.VersionInfo
import app.markfragment.PopupActionListener
import app.image.tools.ChannelItemVM
import app.action.ActionRunner
import app.action.ViewActionTask
import app.event.Event
import app.util.PreferencesStore
import app.util.EventBroadcaster
import app.util.StringUtils
import app.util.ToastHelper
import app.util.ContextHolder
import app.network.ApiException
import app.compose.EmptyModifierLambda
import app.popup.PopupHolder
import app.popup.PopupLayoutListener
import functional.callback.Callback1

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * target.
 */
class UiEventHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Callback1<Any?, Any?> {
    /**
     * The when is the return expression, so the last expression of each branch is what invoke
     * returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val diskLruCache = target as DiskLruCache
            // The exception is only cast and then ignored, so this branch returns Unit without
            // doing anything else.
            val it = p1 as IOException
            Unit
        }
        1 -> {
            val focusManager = target as FocusManager
            val it = p1 as Offset
            // Focus is cleared wherever the tap lands; the offset is only cast.
            focusManager.clearFocus()
        }

        2 -> {
            val lazyGridState = target as LazyGridLayoutInfo
            val items = p1 as List<*>
            // Takes each item's size along the scroll axis (height for a vertical grid, width
            // otherwise) and returns the largest. For example, heights 100, 140 and 120 give 140.
            // An empty list makes maxOf throw NoSuchElementException.
            items.map { it as LazyGridItemInfo }.maxOf { i ->
                i.size.let { size -> if (lazyGridState.orientation == Orientation.Vertical) size.height else size.width }
            }
        }
        3 -> {
            val dialog = target as StitchingSettingDialog
            val it = p1 as Int
            // The chosen colour is stored first and then shown on colorView, so the stored value
            // and the preview match.
            PreferencesStore.putInt(it, "stitching_bg_color")
            (dialog.binding as DialogStitchingSettingBinding).colorView.setCircleColor(it)
            // A null value is skipped, so the dialog opens only when a number arrives.
            Unit
        }

        4 -> {
            val activity = target as AppConfigUI
            val it = p1 as Int?
            if (it != null) {
                val viewModel = activity.viewModel as AppConfigVM
                val text = viewModel.text.get()
                // The dialog shows the view model's current text, and the entered result goes to
                // UiCallbackDispatcher with kind 3 together with the received number.
                val dialog = DialogHelper.showInputDialog(activity, UiCallbackDispatcher(3, activity, it), text, null, 24)
                // The number input type is set before show, so the field opens with it already
                // applied.
                dialog.findViewById<EditText>(R.id.etInput)!!.inputType = InputType.TYPE_CLASS_NUMBER
                dialog.show()
            }
            Unit
        }
        5 -> {
            val activity = target as MainUI
            val it = p1 as VersionInfo?
            if (p1 != null) DialogHelper.showUpdateDialog(activity, p1)
            Unit
        }
        6 -> {
            val activity = target as PdfPreviewUI
            val it = p1 as Int
            // The received int, a runner bound to the activity with kind 19, and the flag true are
            // all handed to checkVipAndRun.
            DialogHelper.checkVipAndRun(it, activity, ActionRunner(activity, 19), true)
            Unit
        }
        7 -> {
            val activity = target as ScreenshotsWebUI
            val it = p1 as Boolean?
            val webAgent = activity.webAgent
            // Collects the page's image URLs through the _grabJs bridge
            webAgent.webViewHolder.webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img');for(var i = 0; i<objs.length;i++){var url=objs[i].dataset.originSrc==null|| objs[i].dataset.originSrc==undefined? objs[i].dataset.src:objs[i].dataset.originSrc;var url2 = url == null || url == undefined ? objs[i].src : url;_grabJs.addImageUrl(url2);};_grabJs.getImageFinish();})()")
            Unit
        }

        8 -> {
            val activity = target as WordToPdfUI
            // resultEvent is fired with call(), so its value is null
            val it = p1 as Boolean?
            activity.activityLauncher.launch(Intent(activity, PDFListUI::class.java).apply {
                putExtra("fileType", "word")
                putExtra("max_num", 30)
            })
            Unit
        }

        9 -> {
            val fragment = target as IdCardFragment
            val it = p1 as Int?
            if (it != null) {
                // A value of 1 handles the mark: a popup anchored under the first image text when
                // the mark text is not blank, otherwise the mark dialog.
                if (it == 1) {
                    val markInfo = fragment.markInfo
                    if (StringUtils.isNotBlank(markInfo.text)) {
                        val activity: FragmentActivity = fragment.requireActivity()
                        val window = PopupHolder(activity)
                        val contentView = LayoutInflater.from(fragment.requireActivity())
                            .inflate(R.layout.layout_pop_mark_edit, null)
                        window.contentView = contentView
                        val popView = contentView.findViewById<TextView>(R.id.tvEdit)!!
                        val closeView = contentView.findViewById<TextView>(R.id.tvRemove)!!
                        // Both buttons share the same fragment and window; index 0 goes with the
                        // edit view and 1 with the remove view.
                        popView.setOnClickListener(PopupActionListener(fragment, window, 0))
                        closeView.setOnClickListener(PopupActionListener(fragment, window, 1))
                        val binding = fragment.binding as FragmentIdCardBinding
                        if (!window.initialized) {
                            window.initialized = true
                        }
                        // Create and configure the popup the first time it is shown
                        if (window.popupWindow == null) {
                            window.popupWindow = PopupWindow()
                            val view = window.contentView
                                ?: throw IllegalArgumentException("The content view is null,the layoutId=0,context=" + window.context)
                            window.popupWindow.contentView = view
                            // -2 is wrap content, -1 is match parent
                            val width = window.width
                            // Sizes of zero or below, other than the two layout constants, fall
                            // back to wrap content. For example, 0 becomes -2, while -1 stays
                            // match parent. Height follows the same rule.
                            if (width <= 0 && width != -2 && width != -1) {
                                window.popupWindow.width = -2
                            } else {
                                window.popupWindow.width = width
                            }
                            val height = window.height
                            if (height <= 0 && height != -2 && height != -1) {
                                window.popupWindow.height = -2
                            } else {
                                window.popupWindow.height = height
                            }
                            val measureView = window.currentContentView()
                            // If either size is still unknown, the content is measured with zero
                            // specs and its measured size is stored on the holder. The position
                            // math below relies on these values.
                            if (window.width <= 0 || window.height <= 0) {
                                measureView.measure(0, 0)
                                if (window.width <= 0) {
                                    window.width = measureView.measuredWidth
                                }
                                if (window.height <= 0) {
                                    window.height = measureView.measuredHeight
                                }
                            }
                            window.currentContentView().viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(window, 0))
                            window.popupWindow.inputMethodMode = 0
                            window.popupWindow.softInputMode = 1
                            window.popupWindow.isFocusable = true
                            window.popupWindow.isOutsideTouchable = true
                            // A transparent background, together with the focusable and
                            // outside-touchable flags, lets the popup close on an outside tap, and
                            // the holder hears the dismiss.
                            window.popupWindow.setBackgroundDrawable(ColorDrawable(0))
                            window.popupWindow.setOnDismissListener(window)
                        }
                        val anchor: ImageTextView = binding.imageTextFirst
                        window.anchorView = anchor
                        window.offsetX = 0
                        window.offsetY = 0
                        window.yGravity = 1
                        window.xGravity = 0
                        // The offsets come from the anchor and the sizes measured above, so the
                        // measuring must come first.
                        val x = PopupHolder.calculateX(anchor, 0, window.width, 0)
                        val y = PopupHolder.calculateY(anchor, 1, window.height, window.offsetY)
                        if (window.relayoutOnShow) {
                            window.currentContentView().viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(window, 0))
                        }
                        PopupWindowCompat.showAsDropDown(window.popupWindow, anchor, x, y, 0)
                    } else {
                        fragment.showMarkDialog()
                    }
                } else {
                    val activity: FragmentActivity = fragment.requireActivity()
                    // Any other non-null value opens an action dialog, and a ViewActionTask with
                    // kind 9 carries the value.
                    DialogHelper.showActionDialog(activity, ViewActionTask(9, fragment, it), 0, true, 4)
                }
            }
            Unit
        }

        10 -> {
            val fragment = target as MessageListFragment
            val it = p1 as Boolean?
            if (!fragment.listLoaded) {
                fragment.listLoaded = true
                val binding = fragment.binding as FragmentMessageBinding
                // The work is posted to the message list with a 300 ms delay instead of running at
                // once.
                binding.messageList.postDelayed(androidx.camera.core.impl.u52a(fragment, 18), 300L)
            }
            Unit
        }

        11 -> {
            val item = target as ChannelItemVM
            val it = p1 as Throwable
            (item.viewModel as AppConfigVM).dismissDialog()
            Unit
        }

        12 -> {
            val item = target as FeedbackVM
            val it = p1 as Boolean
            // The dialog is dismissed, then the success toast is shown, then the screen finishes.
            item.dismissDialog()
            ToastHelper.showResource(R.string.feedback_successful)
            item.finish()
            Unit
        }

        13 -> {
            val viewModel = target as MineViewModel
            // Only true starts the cancel steps; false does nothing, and a null value fails the
            // cast.
            if (p1 as Boolean) {
                ToastHelper.showText(ContextHolder.getString(R.string.account_has_cancel))
                // Login info is cleared before the event is posted and the user info refreshed, so
                // listeners and the refresh see the logged-out state.
                AppPrefs.clearLoginInfo()
                EventBroadcaster.postEvent(Event("wx.login.finish"))
                viewModel.refreshUserInfo()
            }
            Unit
        }

        14 -> {
            val viewModel = target as ScoreboardVM
            val it = p1 as Throwable
            viewModel.dismissDialog()
            Unit
        }

        15 -> {
            val viewModel = target as WritingResultVM
            val it = p1 as Throwable
            // Only an ApiException with code 1008 finishes the screen; every other error is
            // ignored.
            if (it is ApiException && it.code == 1008) viewModel.finish()
            Unit
        }

        16 -> {
            val viewModel = target as WritingVM
            val it = p1 as Throwable
            // Loading is reset for every error before the code is checked, so the indicator stops
            // even when the screen stays open.
            viewModel.loading.set(false)
            if (it is ApiException && it.code == 1008)
                viewModel.finish()
            Unit
        }

        17 -> {
            // The identity check stops a collection that holds itself from recursing while it is
            // printed; a null element prints as "null".
            if (p1 === target) "(this Collection)" else p1.toString()
        }

        18 -> {
            val value = (p1 as Map.Entry<*, *>).let {
                "${if (it.key === target) "(this Map)" else it.key}=${if (it.value === target) "(this Map)" else it.value}"
            }
            value
        }

        else -> {
            // Every other kind, including negative ones, treats p1 as an Int and returns whatever
            // produce gives for it.
            val x = p1 as Int
            (target as EmptyModifierLambda).produce(x)
        }
    }
}
