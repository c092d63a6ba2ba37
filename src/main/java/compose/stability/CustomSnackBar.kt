package compose.stability

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

/**
 * Material's Snackbar with a leading icon on its message: make it, set its text, icon and action,
 * then show and dismiss it. The setters return the same bar, so they chain.
 */
class CustomSnackBar private constructor(private val snackbar: Snackbar) {

    fun setText(text: CharSequence): CustomSnackBar = apply { snackbar.setText(text) }

    fun setIcon(@DrawableRes iconRes: Int): CustomSnackBar = apply {
        ((snackbar.view as ViewGroup).getChildAt(0) as? SnackbarContentLayout)?.messageView
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    fun setAction(text: CharSequence, listener: (View) -> Unit): CustomSnackBar = apply {
        snackbar.setAction(text) { listener(it) }
    }

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    companion object {
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int) =
            CustomSnackBar(Snackbar.make(view, text, duration))
    }
}
