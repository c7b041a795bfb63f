/*
 * Builds the collage editor screen as three stacked parts: a preview that takes whatever height is
 * left, a 30 dp row of five tab labels, and a 90 dp settings panel. All state lives in the passed
 * CollageState. The preview reads its values, and the panel writes changes back through the
 * component or through helper objects built from it. One value, component.count, picks both which
 * tab label is highlighted and which panel branch is shown, so the tab order and the when-branches
 * must stay aligned.
 */
package app.collage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.collage.selection.AspectProportion
import app.collage.selection.FreeProportion
import app.collage.selection.OriginalProportion
import app.collage.selection.ColorRowSelector
import app.collage.selection.AspectRatioSelector
import app.collage.selection.CollageTypeSelection
import app.collage.selection.EnhancedSlider
import fade.modifier.lazyModifier
import app.theme.ColorDefaults
import com.dratefen.toolbox.R

/**
 * customColor is called only when the colour row reports a custom choice; preset colours go
 * straight to the component instead.
 */
@Composable
fun CollageMakerContent(
    uris: List<String>,
    component: CollageState,
    customColor: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the preview all the height the fixed 30 dp row and 90 dp panel leave,
        // so it shrinks on short screens rather than pushing them off.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier.align(Alignment.Center),
                contentAlignment = Alignment.TopStart
            ) {
                // Because clip comes before transparencyChecker in the chain, whatever the checker
                // draws is confined to the rounded 6 dp shape inside the 4 dp inset.
                val externalModifier = Modifier
                    .padding(4.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .transparencyChecker(width = 10.dp, height = 10.dp)
                // Every setting is read from component state here, so any change made in the panel
                // below recomposes the preview.
                Collage(
                    uris = uris,
                    external = externalModifier,
                    collage = component.collageType.value,
                    visible = component.visible.value,
                    collageChange = CollageSettingsAdapter(component, 0),
                    backgroundColor = component.backgroundColor.value,
                    spacing = component.spacing.floatValue,
                    cornerRadius = component.cornerRadius.floatValue,
                    ratio = run {
                        // The ratio is width proportion over height proportion, so a 4:3
                        // proportion passes 4 divided by 3.
                        val aspect = component.scale.value
                        aspect.widthProportion / aspect.heightProportion
                    },
                    elevation = component.elevation.floatValue,
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The position of each label is its tab index: 0 to 4 must match the when-branches of
            // the panel below.
            val settingsItems = arrayListOf(
                R.string.collage_type, R.string.background_color, R.string.txt_ratio,
                R.string.spacing, R.string.corners
            )
            for (i in settingsItems.indices) {
                val item = settingsItems[i]
                // Only the tab whose index equals component.count gets the container colour; the
                // rest stay transparent.
                val background = if (component.count.intValue == i) {
                    MaterialTheme.colorScheme.secondaryContainer
                } else {
                    ColorDefaults.Transparent
                }
                // Each tab takes an equal share of the row, and a click hands its own index i to
                // CollageSlotLambda.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(5.dp))
                        .weight(1f)
                        .background(background)
                        .clickable(onClick = { CollageSlotLambda(component, i, 0).invoke() }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(item),
                        modifier = Modifier.padding(bottom = 3.dp),
                        color = ColorDefaults.LabelColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
        // Any count outside 0 to 4 matches no branch and leaves this 90 dp panel empty.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Settings panel for the selected tab
            when (component.count.intValue) {
                0 -> {
                    // The same list state goes to both lazyModifier and the selector, so the two
                    // work from one scroll position.
                    val lazyState = rememberLazyListState()
                    CollageTypeSelection(
                        currentIndex = uris.size,
                        value = component.collageType.value,
                        onValueChange = { CollageSetterLambda(component, 0).invoke(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp)
                            .lazyModifier(lazyState),
                        shape = RoundedCornerShape(12.dp),
                        itemContent = { SelectedCellBackground(it) },
                        state = lazyState,
                        contentPadding = PaddingValues(16.dp)
                    )
                }

                // A non-custom pick must carry a colour, because the !! throws if it is null.
                1 -> {
                    ColorRowSelector(
                        color = component.backgroundColor.value,
                        onValueChange = { isCustom, color ->
                            if (isCustom) customColor() else component.updateBackgroundColor(color!!)
                        }
                    )
                }

                2 -> {
                    // The ratio list is the default proportions minus every FreeProportion and
                    // OriginalProportion entry. remember builds it once while this branch stays in
                    // composition.
                    AspectRatioSelector(
                        initialRatio = component.scale.value,
                        onAspectRatioChange = { CollageSetterLambda(component, 1).invoke(it) },
                        ratios = remember {
                            (AspectProportion.defaults.getValue() as List<AspectProportion>) - listOf(FreeProportion.INSTANCE, OriginalProportion.INSTANCE)
                        }
                    )
                }

                // Spacing and corner radius share one slider composable. They differ only by the
                // adapter index, 1 here and 2 below, while index 0 serves the preview's
                // collageChange.
                3 -> {
                    EnhancedSlider(component.spacing.floatValue, CollageSettingsAdapter(component, 1)::apply)
                }

                4 -> {
                    EnhancedSlider(component.cornerRadius.floatValue, CollageSettingsAdapter(component, 2)::apply)
                }
            }
        }
    }
}
