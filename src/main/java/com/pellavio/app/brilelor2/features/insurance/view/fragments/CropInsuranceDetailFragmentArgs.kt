/*
 * Holds the three navigation arguments of the crop insurance detail screen and rebuilds them from
 * a Bundle. Each key is required, and fromBundle throws IllegalArgumentException for the first one
 * missing, checking in the order isFromEditBottomSheet, gipId, variantId.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CropInsuranceDetailFragmentArgs(
    val isFromEditBottomSheet: Boolean,
    val gipId: Long,
    val variantId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropInsuranceDetailFragmentArgs {
            // The class loader is set on the bundle before anything is read from it.
            bundle.setClassLoader(CropInsuranceDetailFragmentArgs::class.java.classLoader)
            val __isFromEditBottomSheet : Boolean
            // The key is tested first because getBoolean and getLong return false or 0 for an
            // absent key, which would look like a real value.
            if (bundle.containsKey("isFromEditBottomSheet")) {
                __isFromEditBottomSheet = bundle.getBoolean("isFromEditBottomSheet")
            } else {
                throw IllegalArgumentException("Required argument \"isFromEditBottomSheet\" is missing and does not have an android:defaultValue")
            }
            val __gipId : Long
            if (bundle.containsKey("gipId")) {
                __gipId = bundle.getLong("gipId")
            } else {
                throw IllegalArgumentException("Required argument \"gipId\" is missing and does not have an android:defaultValue")
            }
            val __variantId : Long
            if (bundle.containsKey("variantId")) {
                __variantId = bundle.getLong("variantId")
            } else {
                throw IllegalArgumentException("Required argument \"variantId\" is missing and does not have an android:defaultValue")
            }
            return CropInsuranceDetailFragmentArgs(__isFromEditBottomSheet,
                    __gipId,
                    __variantId
            )
        }
    }
}
