package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows an error message in a short snackbar anchored to the given view.
 */
object ErrorSnackbar {
    fun show(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
