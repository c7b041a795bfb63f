/*
 * Runs one of several zero-argument actions on source, picked by kind. Kinds 0 to 3 build a
 * painter callback, return an activity's view model store, or read a dialog dimension. Any other
 * kind scans a ScanRequest's class loader for class path roots. Directory roots become file system
 * paths and jar roots become opened archives, and the two lists are joined.
 */
package app.resources

import androidx.activity.ComponentActivity
import app.collections.combine
import app.dialog.BaseDialog
import app.filter.EntryFilter
import app.fs.FsPath
import app.functional.ValuePair
import app.scan.Archives
import app.scan.ScanRequest
import app.text.TextMatching
import app.text.TextSearch
import com.google.accompanist.drawablepainter.DrawablePainter
import com.ms.materialdialogs.internal.message.DialogContentLayout
import com.ms.mvvmpower.R
import functional.callback.Action
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import kotlin.jvm.internal.Lambda

class ClasspathScanner(val source: Any, val kind:Int/* 0: painter callback, 1: view model store, 2: dialog corner radius, 3: dialog horizontal margin, otherwise: classpath roots */) : Lambda<Any?>(0), Action<Any?> {
    override operator fun invoke(): Any? = when(kind){
        0-> PainterCallback(source as DrawablePainter)
        1-> (source as ComponentActivity).viewModelStore
        // getDimension returns a float, while kind 3 uses getDimensionPixelSize, which returns an
        // int.
        2-> (source as BaseDialog).context.resources.getDimension(R.dimen.md_dialog_default_corner_radius)
        3-> (source as DialogContentLayout).resources.getDimensionPixelSize(R.dimen.md_dialog_frame_margin_horizontal)
        else-> {
            val request = source as ScanRequest
            val loader = request.classLoader
            val fileSystem = request.fileSystem
            // The empty name asks the loader for every root it serves.
            val resources = loader.getResources("")
            val first: MutableList<Any?> = java.util.ArrayList()
            // directory roots on the class path
            Collections.list(resources).forEach{ resource: URL ->
                val pair = if (resource.protocol == "file") {
                    // File(URI) accepts only file URIs, which is why other protocols are skipped.
                    val name = File(resource.toURI()).toString()
                    ValuePair(fileSystem, FsPath.of(name, false))
                } else null
                if (pair != null) first.add(pair)
            }
            val second: MutableList<Any?> = java.util.ArrayList()
            // jar roots found through their manifests
            Collections.list(loader.getResources("META-INF/MANIFEST.MF")).forEach{ resource: URL ->
                val pair0: Any?
                val urlString = resource.toString()
                pair0 = if (TextMatching.startsWith(urlString, "jar:file:")) {
                    // The "!" marks where the jar path ends and the entry path begins.
                    val bangIndex = TextSearch.indexOf(urlString, "!", 6)
                    if (bangIndex != -1) {
                        // Dropping "jar:" turns "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" into
                        // "file:/a/b.jar", which File can open.
                        val jarPath = File(URI.create(urlString.substring(4, bangIndex))).toString()
                        ValuePair(Archives.openArchive(FsPath.of(jarPath, false), fileSystem, EntryFilter.DEFAULT), ScanRequest.defaultRoot)
                    } else null
                } else null
                if (pair0 != null) second.add(pair0)
            }
            // Jar roots go in as the receiver, with directory roots as the argument.
            second.combine(first)
        }
    }
}
