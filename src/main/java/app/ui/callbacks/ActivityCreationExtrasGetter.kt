/*
 * Supplies the activity's default ViewModel creation extras through a no-argument function,
 * reading the property again on every call.
 */
package app.ui.callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasGetter(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }

}
