package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorDefaults
import com.dratefen.toolbox.R

/** The collage screen's title bar: back on the left, the title, save on the right. */
@Composable
fun CollageHeader(title: String, onBack: () -> Any?, onSave: () -> Any?) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { onBack() }) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null, tint = ColorDefaults.LabelColor)
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ColorDefaults.LabelColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        IconButton(onClick = { onSave() }) {
            Icon(Icons.Rounded.Done, contentDescription = stringResource(R.string.text_save), tint = ColorDefaults.LabelColor)
        }
    }
}
