/*
 * Builds the collage screen as one vertical column. From top to bottom it holds an Android view, a
 * header with two actions, a short info line, the collage maker filling the remaining height, and
 * a bottom ad view that is shown only while ads are not hidden. The held items list is passed
 * unchanged to the maker. Every callback and action is built from the same ui object and differs
 * only by its integer selector.
 */
package app.ui.callbacks

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import uede.AdDisplay
import app.collage.CollageMakerContent
import app.ui.components.CollageHeader
import app.theme.ColorDefaults
import com.dratefen.toolbox.R
import com.dratefen.toolbox.mvvm.ui.CollageUI

internal class CollageScreenContent(
    private val ui: CollageUI,
    private val items: ArrayList<String>
) {

    /**
     * This runs in composition, so each recomposition creates new CollageAction objects. The
     * AndroidView factories below run only when their view is first created.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.background(color = ColorDefaults.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The callback result is cast to View, so a non-View result throws ClassCastException
            // when this view is first built.
            AndroidView(
                factory = { CollageCallback(ui, 2).invoke(it) as View },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            )
            CollageHeader(
                stringResource(R.string.txt_collage),
                CollageAction(ui, 1),
                CollageAction(ui, 2)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ColorDefaults.backgroundColor)
                    .height(25.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.collages_info),
                    color = ColorDefaults.textColor,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
            // weight(1f) gives this column all height left after its siblings are measured. The 25
            // dp info row and the 50 dp ad strip keep their fixed sizes.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // customColor is a lambda, so the third action runs only when the maker invokes
                // it, not while this column composes.
                CollageMakerContent(
                    uris = items,
                    component = ui.contentFactory,
                    customColor = { CollageAction(ui, 3).invoke() }
                )
            }
            // shouldHideAds is read on each recomposition. When it turns true, the 50 dp ad view
            // animates out and the weighted maker column grows into the freed height.
            AnimatedVisibility(visible = !AdDisplay.shouldHideAds()) {
                AndroidView(
                    { CollageCallback(ui, 3).invoke(it) as View },
                    modifier = Modifier
                        .height(50.dp)
                        .fillMaxWidth()
                )
            }
        }
    }


}
