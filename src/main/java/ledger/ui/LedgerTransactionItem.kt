/*
 * Adapts one ledger transaction into the values a list row binds: title, icon, amount text and
 * colour, date, note text, colour and visibility, and whether a link indicator shows. The document
 * type drives both the icon and the amount colour. Resource lookups that need a Context take it
 * per call, so an item holds no Context itself.
 */
package ledger.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransaction
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

class LedgerTransactionItem(private val ledgerTransaction: LedgerTransaction) {

    /**
     * A credit-note reason wins over a payment mode, and only one suffix is ever added; with
     * reason "damaged" and mode "cash" the title is "<name> (damaged)", and with neither set it is
     * the bare display name.
     */
    fun getTitle(): String {
        val reason = ledgerTransaction.creditNoteReason
        if (reason != null) {
            return "${ledgerTransaction.getDisplayName()} ($reason)"
        }
        val paymentMode = ledgerTransaction.paymentMode
        if (paymentMode != null) {
            return "${ledgerTransaction.getDisplayName()} ($paymentMode)"
        }
        return ledgerTransaction.getDisplayName()
    }

    fun getIconRes(): Int {
        // Any unlisted or null document type falls back to the invoice icon, the same as "invoice"
        // itself.
        return when (ledgerTransaction.documentType) {
            "payment", "re-payment" -> DrawableIds.ic_payment
            "credit-note" -> DrawableIds.ic_credit_note
            "invoice" -> DrawableIds.ic_invoice
            else -> DrawableIds.ic_invoice
        }
    }

    private fun getAmountColorRes(): Int {
        // Only invoices keep the primary text colour; payments, re-payments, credit notes and any
        // other type show green.
        return when (ledgerTransaction.documentType) {
            "invoice" -> ColorResIds.primaryTextColor
            else -> ColorResIds.primaryGreen
        }
    }

    fun formatAmount(context: Context): String {
        return AppUtils.getFormattedAmount(context, ledgerTransaction.amount)
    }

    fun formatDate(): String {
        // The timestamp is treated as epoch seconds and rendered as day, short month name and
        // four-digit year.
        return DateTimeUtils.formatEpochSecondsIst(ledgerTransaction.timestamp, "dd-MMM-yyyy")
    }

    fun getNote(): String? {
        return ledgerTransaction.note
    }

    fun getNoteColor(context: Context): Int {
        // A note colour string such as "#FF0000" goes through Color.parseColor, which throws
        // IllegalArgumentException on text it cannot parse; null falls back to the secondary text
        // colour.
        return ledgerTransaction.noteColor?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
            context, ColorResIds.secondaryTextColor)
    }

    fun getNoteVisibility(): Int {
        // GONE removes the note from layout, so an empty or null note takes no space.
        return if (ledgerTransaction.note.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun getUrlVisibility(): Int {
        // INVISIBLE, unlike the note's GONE, keeps the link indicator's space, so rows line up
        // whether or not a URL exists.
        return if (ledgerTransaction.redirectionUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    fun getAmountColor(context: Context): Int {
        return ContextCompat.getColor(context, getAmountColorRes())
    }
}
