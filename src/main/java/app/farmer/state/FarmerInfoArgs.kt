/*
 * Reads navigation arguments from a Bundle once, at construction, into a farmer info object and a
 * credit limit string; each is null when its key is missing.
 */
package app.farmer.state

import android.os.Build
import android.os.Bundle
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

class FarmerInfoArgs(bundle: Bundle) {

    companion object {
        const val CREDIT_LIMIT_AMOUNT = "creditLimitAmount"
    }

    /**
     * API 33 and up use the typed getParcelable; older releases use the deprecated form, where the
     * safe cast yields null if the stored value is not FarmerInfo.
     */
    val farmerInfo: FarmerInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("farmerInfo", FarmerInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<android.os.Parcelable>("farmerInfo") as? FarmerInfo
        }
    val creditLimitAmount: String? = bundle.getString(CREDIT_LIMIT_AMOUNT)
}
