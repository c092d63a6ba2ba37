/*
 * Rebuilds the farmer detail screen's navigation arguments from a Bundle, reading the two required
 * keys before the optional flags. fromBundle throws IllegalArgumentException when farmer_id or
 * auth_id is missing, or when auth_id is present but null. It then fills the four flags, using
 * defaults for any that are absent. The keys match those written by SaleCartDirections'
 * farmer-detail action, so a key renamed in one place must be renamed in the other.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * A class which contains args needed for the [FarmerDetailFragment] calling
 */
data class FarmerDetailFragmentArgs(
    val farmerId: Long,
    val authId: String,
    val welreVikFlow: Boolean,
    val isFinancedDc: Boolean,
    val isNonFinancedFarmer: Boolean,
    val isFinancedFarmer: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FarmerDetailFragmentArgs {
            // The class loader is set before any value is read, because the Bundle uses it when it
            // unparcels its contents.
            bundle.setClassLoader(FarmerDetailFragmentArgs::class.java.classLoader)
            val farmerId: Long
            var authId: String
            val welreVikFlow: Boolean
            val isFinancedDc: Boolean
            val isNonFinancedFarmer: Boolean
            val isFinancedFarmer: Boolean
            // Presence is checked explicitly because getLong returns 0 for a missing key, and that
            // would look the same as a real farmer id of 0.
            if (bundle.containsKey("farmer_id")) {
                farmerId = bundle.getLong("farmer_id")
                if (bundle.containsKey("auth_id")) {
                    // A key that is present but holds null fails here with the non-null message,
                    // which is distinct from the missing-key error further down.
                    authId = bundle.getString("auth_id")
                        ?: throw IllegalArgumentException("Argument \"auth_id\" is marked as non-null but was passed a null value.")
                    // The bundle key "credit_portfolio_flow" fills welreVikFlow; the two names
                    // differ, so renaming one needs the writer side changed too.
                    welreVikFlow =
                        if (bundle.containsKey("credit_portfolio_flow")) bundle.getBoolean("credit_portfolio_flow") else false
                    isFinancedDc =
                        if (bundle.containsKey("isFinancedDc")) bundle.getBoolean("isFinancedDc") else false
                    // isNonFinancedFarmer is the only flag that defaults to true, so a bundle
                    // holding only farmer_id and auth_id yields flags (false, false, true, false).
                    isNonFinancedFarmer =
                        if (bundle.containsKey("isNonFinancedFarmer")) bundle.getBoolean("isNonFinancedFarmer") else true
                    isFinancedFarmer =
                        if (bundle.containsKey("isFinancedFarmer")) bundle.getBoolean("isFinancedFarmer") else false
                    // The arguments are positional and must follow the constructor's order of
                    // declaration.
                    return FarmerDetailFragmentArgs(
                        farmerId,
                        authId,
                        welreVikFlow,
                        isFinancedDc,
                        isNonFinancedFarmer,
                        isFinancedFarmer
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"auth_id\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"farmer_id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
