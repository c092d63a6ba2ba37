/*
 * Reads the required transaction_type string from a navigation Bundle into typed arguments for the
 * payment screen.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FarmerPaymentFragmentArgs(
    val transactionType: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FarmerPaymentFragmentArgs {
            bundle.setClassLoader(FarmerPaymentFragmentArgs::class.java.classLoader)
            // There is no default: both a missing key and a key mapped to null throw
            // IllegalArgumentException, so every caller must supply a non-null transaction_type.
            val transactionType = if (bundle.containsKey("transaction_type")) {
                bundle.getString("transaction_type")
                    ?: throw IllegalArgumentException("Argument \"transaction_type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"transaction_type\" is missing and does not have an android:defaultValue")
            }
            return FarmerPaymentFragmentArgs(transactionType)
        }
    }
}
