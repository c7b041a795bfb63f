package app.collage.selection

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.collage.CollageSlotLambda
import app.collage.CollageType
import app.template.TemplateItem
import image.decode.TemplateDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Loads the templates named under assets/frame/ into [templateList], fewest photos first (the
 * compiled body is CollageTypeLoader). A failed listing publishes what was read so far.
 */
suspend fun loadCollageTypes(context: Context, templateList: MutableState<List<TemplateItem>>) {
    val list = ArrayList<TemplateItem>()
    withContext(Dispatchers.IO) {
        try {
            context.assets.list("frame")?.forEach { name -> TemplateDecoder.parseTemplate(name)?.let { list.add(it) } }
            list.sortBy { it.photoItemList.size }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    templateList.value = list
}

/** The templates that hold exactly [index] photos (CollageSlotLambda's second variant). */
@Suppress("UNCHECKED_CAST")
fun MutableState<List<TemplateItem>>.uiList(index: Int): List<TemplateItem> =
    CollageSlotLambda(this, index, 1).invoke() as List<TemplateItem>

/**
 * Picks the first template when the current type is the empty default or holds another number of
 * photos than [count] (compiled: SelectionSyncEffect). Waits while nothing is loaded.
 */
fun State<List<TemplateItem>>.syncSelection(collageType: CollageType, count: Int, onChange: (CollageType) -> Unit) {
    val templates = value
    if (templates.isEmpty()) return
    if (collageType != CollageType.defaultCollageCache.getValue() &&
        (collageType.templateItem?.photoItemList?.size ?: 0) == count
    ) return
    onChange(CollageType(templates.first(), 0))
}

/** The template previews in a row; a tap selects that template with its index. */
@Composable
fun CollageTypeRow(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    items: State<List<TemplateItem>>,
    selection: CollageType,
    color: Color,
    shape: Shape,
    onSelect: (CollageType) -> Unit,
    itemContent: @Composable (Boolean) -> Modifier,
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val templates = items.value
        items(templates.size) { index ->
            ImageItemContent(templates, selection, color, shape, { onSelect(CollageType(it.second, it.first)) }, itemContent)(this, index)
        }
    }
}
