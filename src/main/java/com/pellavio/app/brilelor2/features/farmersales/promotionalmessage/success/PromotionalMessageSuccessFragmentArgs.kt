/*
 * Rebuilds the typed navigation arguments for the success fragment from a Bundle and requires the
 * integer farmer count to be present.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromotionalMessageSuccessFragmentArgs(val numberOfFarmers: Int) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionalMessageSuccessFragmentArgs {
            bundle.setClassLoader(PromotionalMessageSuccessFragmentArgs::class.java.classLoader)
            // Bundle.getInt gives 0 for a missing key, so this check is what tells an absent count
            // apart from a real 0.
            if (!bundle.containsKey("numberOfFarmers")) {
                throw IllegalArgumentException("Required argument \"numberOfFarmers\" is missing and does not have an android:defaultValue")
            }
            return PromotionalMessageSuccessFragmentArgs(bundle.getInt("numberOfFarmers"))
        }
    }
}
