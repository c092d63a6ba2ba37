package sales.report

import android.content.Context
import app.format.formatDecimal
import app.format.formatRupee
import app.format.parseDoubleOrZero
import com.pellavio.app.brilelor2.utilities.AppUtils

object AmountFormatter {

    /**
     * Null amounts are passed through; AppUtils decides how they render.
     */
    fun formatAmount(context: Context, amount: Double?): String {
        return AppUtils.getFormattedNullableAmount(context, amount)
    }

    /**
     * Rupee text such as "₹1,500" or "- ₹250"; no amount reads as "₹0".
     */
    fun formatRupeeAmount(amount: Any?): String = formatRupee(amount?.toString())

    /**
     * The amount with two decimals and Indian digit grouping, without a currency sign.
     */
    fun format(amount: Double?): String = formatDecimal(amount)

    fun parseIntOrZero(value: String?): Int = value?.toIntOrNull() ?: 0

    fun parseDoubleOrZero(value: String?): Double = value.parseDoubleOrZero()

    fun parseAmount(value: String?): Double = value.parseDoubleOrZero()
}
