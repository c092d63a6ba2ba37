/*
 * Wraps a credit line for display. The amount text and the tick icon never both appear: with no
 * amount, formatAmount gives null and getAmountIcon gives the tick; with an amount, the text is
 * formatted through AppUtils and no icon is returned.
 */
package ledger.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.features.ledger.model.CreditLine
import com.pellavio.app.brilelor2.utilities.AppUtils

class CreditLineItem(private val creditLine: CreditLine) {

    fun getName(): String? {
        return creditLine.name
    }

    fun formatAmount(context: Context): String? {
        // The amount is widened to Double before formatting, so any numeric type on the model is
        // accepted.
        return creditLine.amount?.let { AppUtils.getFormattedAmount(context, it.toDouble()) }
    }

    fun getAmountIcon(context: Context): Drawable? {
        return if (creditLine.amount == null) {
            ContextCompat.getDrawable(context, DrawableIds.ic_tick)
        } else {
            null
        }
    }

    fun hasAmount(): Boolean {
        return creditLine.amount != null
    }
}
