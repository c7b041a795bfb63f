/*
 * Full-screen activity that shows a Compose collage screen for the items waiting in ItemCache.
 * onCreate makes the system bars draw over the content, applies the app theme if one is set, and
 * picks light or dark status-bar icons from the night-mode flag. It then maps each pending item to
 * a media path. The resulting list goes both into MainViewModel.itemsState and straight into
 * CollageScreenContent.
 */
package com.dratefen.toolbox.mvvm.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.collage.CollageState
import app.dialog.LoadingDialog
import app.image.AppUtils
import app.net.api.ItemCache
import app.ui.callbacks.CollageCallback
import app.ui.callbacks.CollageScreenContent
import app.util.StatusBarUtils
import com.ms.mvvmpower.base.BaseApplication
import java.util.ArrayList

class CollageUI : ComponentActivity() {
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Built lazily, so CollageState is only created on first access.
     */
    val contentFactory by lazy { CollageState(CollageCallback(this, 0)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            // The when block below assigns systemUiVisibility again and replaces this whole value,
            // so the final flags are the ones set in the branch.
            decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.BLACK
        }
        // Zero means no theme was configured, and the activity then keeps its manifest theme.
        val themeId = BaseApplication.themeResId
        if (themeId != 0) {
            setTheme(themeId)
        }
        // In night mode LIGHT_STATUS_BAR is left out, so the icons stay light. Otherwise it is set
        // for dark icons, and the two StatusBarUtils helpers get the matching false or true.
        when (BaseApplication.isNightMode) {
            true -> {
                StatusBarUtils.setMiuiStatusBarDark(this, false)
                StatusBarUtils.setMeizuStatusBarDark(this, false)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }

            false -> {
                StatusBarUtils.setMiuiStatusBarDark(this, true)
                StatusBarUtils.setMeizuStatusBarDark(this, true)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        // Keeps ItemCache order; an empty cache yields an empty list and an empty screen.
        val pendingList = ItemCache.pendingItems
        val items = ArrayList<String>()
        pendingList.forEach {
            items.add(AppUtils.getMediaPath(it))
        }

        // The same list instance is written to Compose state and passed to the content below.
        viewModel.itemsState.value = items
        setContent {
            // The trailing () invokes what CollageScreenContent returns inside the composition.
            CollageScreenContent(this@CollageUI, items)()
        }
    }

    @JvmField
    var sourceList: LoadingDialog? = null

    /**
     * itemsState is Compose state, so composables that read it recompose when it is reassigned; it
     * starts empty.
     */
    class MainViewModel : ViewModel() {
        val itemsState = mutableStateOf<List<String>>(emptyList())
    }
}
