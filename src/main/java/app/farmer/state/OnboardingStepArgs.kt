/*
 * Reads an optional FarmerInfo out of a Bundle once, when the object is constructed, using the
 * FARMER_INFO key.
 */
package app.farmer.state

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

class OnboardingStepArgs(bundle: Bundle) {

    companion object {
        const val FARMER_INFO = "farmerInfo"
    }

    /**
     * On API 33 and newer it uses the class-typed lookup; older versions use the deprecated call
     * with a safe cast, so a wrong type there yields null.
     */
    val farmerInfo: FarmerInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(FARMER_INFO, FarmerInfo::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable<Parcelable>(FARMER_INFO) as? FarmerInfo
    }
}
