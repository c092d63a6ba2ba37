/*
 * Groups stateless helpers for rupee formatting and for opening app screens. formatRupeeAmount
 * parses text, moves a minus sign ahead of the ₹ symbol, and trims a trailing .00 through
 * stripDotZeros. The open methods build intents or React routes from the given Context. The two
 * MainActivity launches share the same flags and differ only in the deeplink extras.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.solrotec.presentation.extensions.formatAmount

object BrilelorNavigator {
    /**
     * Example: "-1500" parses to -1500.0, so the negative branch formats 1500.0 and prefixes "-
     * ₹". Text that fails to parse gives a null Double, which takes the else branch.
     */
    fun formatRupeeAmount(amount: String?): String? {
        val amountDouble = amount?.toDoubleOrNull()

        return if (amountDouble != null && amountDouble < 0) {
            "- ₹${(amountDouble * -1).formatAmount()}".stripDotZeros()
        } else {
            "₹${amountDouble.formatAmount()}".stripDotZeros()
        }
    }

    /**
     * Only an exact trailing ".00" is removed, cut at its last occurrence: "₹12.00" becomes "₹12",
     * while "₹12.50" stays as it is.
     */
    private fun String.stripDotZeros(): String {
        return if (this.endsWith(".00")) {
            this.substringBeforeLast(".00")
        } else {
            this
        }
    }

    fun openMainWithDeeplink(context: Context) {
        context.startActivity(
            Intent(context, MainActivity::class.java).apply {
                putExtra(context.getString(AppStringResources.deeplink), "aps")
                putExtra("isFromDeepLink", true)
                putExtra("forSelf", true)
                // The coordinator id is read from AppPreference each time the intent is built, not
                // cached.
                putExtra("authId", AppPreference.getString("brilelor_coordinator_id"))
                // NEW_TASK lets a non-Activity Context start the activity. Combined with
                // CLEAR_TASK, it clears the existing task so that MainActivity starts as its new
                // root.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
        )
    }

    fun openMainActivity(context: Context) {
        context.startActivity(
            Intent(context, MainActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
        )
    }

    fun openOrderHistory(context: Context) {
        val bundle = bundleOf("index" to 1)
        (context as? Activity)?.let {
            ReactNavigator.openReactActivity(
                activity = it,
                reactRouteInfo = ReactRouteInfo(
                    "OrderHistoryHome",
                    params = ReactNavigator.bundleToMap(bundle)
                )
            )
        }
    }
}
