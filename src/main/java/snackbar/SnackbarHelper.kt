package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short message at the bottom of the given view's window.
 */
object SnackbarHelper {

    fun show(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
