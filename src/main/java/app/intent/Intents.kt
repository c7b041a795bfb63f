package app.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The screen where the user can grant the app's permissions by hand: its details in Settings. */
fun Context.fallbackIntents(): List<Intent> =
    listOf(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
