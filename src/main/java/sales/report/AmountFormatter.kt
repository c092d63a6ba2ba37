package sales.report

import android.content.Context
import com.pellavio.app.brilelor2.utilities.AppUtils

object AmountFormatter {

    /**
     * Null amounts are passed through; AppUtils decides how they render.
     */
    fun formatAmount(context: Context, amount: Double?): String {
        return AppUtils.getFormattedNullableAmount(context, amount)
    }
}
