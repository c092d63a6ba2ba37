/*
 * Reads the farmer list screen's single navigation flag from a Bundle. A missing
 * "skipFarmerDetails" key falls back to false instead of throwing, unlike the required arguments
 * elsewhere.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FarmerListFragmentArgs(
    val skipFarmerDetails: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FarmerListFragmentArgs {
            bundle.setClassLoader(FarmerListFragmentArgs::class.java.classLoader)
            val __skipFarmerDetails: Boolean
            if (bundle.containsKey("skipFarmerDetails")) {
                __skipFarmerDetails = bundle.getBoolean("skipFarmerDetails")
            } else {
                __skipFarmerDetails = false
            }
            return FarmerListFragmentArgs(__skipFarmerDetails)
        }
    }
}
