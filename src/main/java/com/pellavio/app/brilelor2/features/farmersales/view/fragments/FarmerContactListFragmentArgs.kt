/*
 * Reads the single isFinancedDc flag from a navigation Bundle into typed arguments, treating a
 * missing key as false.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FarmerContactListFragmentArgs(
    val isFinancedDc: Boolean
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers invoke fromBundle on the class itself instead of through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FarmerContactListFragmentArgs {
            bundle.setClassLoader(FarmerContactListFragmentArgs::class.java.classLoader)
            val isFinancedDc =
                if (bundle.containsKey("isFinancedDc")) bundle.getBoolean("isFinancedDc") else false
            return FarmerContactListFragmentArgs(isFinancedDc)
        }
    }
}
