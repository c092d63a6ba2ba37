/*
 * Holds UI text as a literal or a string resource id and resolves it to a String, through
 * stringResource in Compose or through a Context elsewhere.
 */
package uitext

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Text for the UI that is either given as it is or read from a string resource when shown.
 */
sealed class UiText {

    /**
     * A null value resolves to an empty string.
     */
    data class PlainText(val value: String?) : UiText()

    data class DynamicString(val value: String) : UiText()

    data class Resource(@StringRes val resourceId: Int) : UiText()

    data class StringResource(@StringRes val resId: Int) : UiText()
}

/**
 * The when is exhaustive over the sealed class, so each new subclass needs a branch in both
 * asString functions.
 */
@Composable
fun UiText.asString(): String = when (this) {
    is UiText.PlainText -> value.orEmpty()
    is UiText.DynamicString -> value
    is UiText.Resource -> stringResource(resourceId)
    is UiText.StringResource -> stringResource(resId)
}

fun UiText.asString(context: Context): String = when (this) {
    is UiText.PlainText -> value.orEmpty()
    is UiText.DynamicString -> value
    is UiText.Resource -> context.getString(resourceId)
    is UiText.StringResource -> context.getString(resId)
}
