/*
 * Turns a SummaryItem's value into display text according to its dataType. Dates are read as epoch
 * seconds and shown as dd-MMM-yyyy in IST, amounts go through AppUtils.formatAmount, and any other
 * type is returned unchanged.
 */
package app.summary

import android.content.Context
import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

class SummaryItemFormatter(
    private val context: Context,
    private val summaryItem: SummaryItem
) {
    fun format(): String {
        var formattedValue = ""

        // Matches the exact lowercase strings, so a dataType of "Date" falls through to the
        // raw-value branch.
        when (summaryItem.dataType) {
            DATE -> {
                // An empty value returns ""; non-numeric text makes toLong throw
                // NumberFormatException.
                if (summaryItem.value.isNotEmpty()) {
                    formattedValue = DateTimeUtils.formatEpochSecondsIst(summaryItem.value.toLong(), "dd-MMM-yyyy")
                }
            }

            AMOUNT -> {
                if (summaryItem.value.isNotEmpty()) {
                    formattedValue = AppUtils.formatAmount(
                        context, summaryItem.value.toDouble()
                    )
                }
            }

            else -> formattedValue = summaryItem.value
        }

        return formattedValue
    }

    companion object {
        const val DATE: String = "date"
        const val AMOUNT: String = "amount"
    }
}
