/*
 * Rebuilds the free-insurance bottom sheet's typed arguments from a navigation Bundle through the
 * static fromBundle factory. Only insurance is required; remainingQuantity and productName fall
 * back to 0 and an empty string when their keys are absent.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import java.io.Serializable

data class AddFreeInsuranceBottomSheetFragmentArgs(
    val insurance: CropInsurance,
    val remainingQuantity: Int,
    val productName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFreeInsuranceBottomSheetFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the stored CropInsurance
            // object using this app's classes.
            bundle.setClassLoader(AddFreeInsuranceBottomSheetFragmentArgs::class.java.classLoader)
            val insurance: CropInsurance
            // An absent key throws. The type check after it throws only if CropInsurance
            // implements neither Parcelable nor Serializable.
            if (!bundle.containsKey("insurance")) {
                throw IllegalArgumentException("Required argument \"insurance\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CropInsurance::class.java) && !Serializable::class.java.isAssignableFrom(
                    CropInsurance::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    CropInsurance::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A key that is present but holds null survives the nullable cast, and the elvis
                // then turns it into an exception.
                insurance = bundle.get("insurance") as CropInsurance?
                    ?: throw IllegalArgumentException("Argument \"insurance\" is marked as non-null but was passed a null value.")
            }
            val remainingQuantity = if (bundle.containsKey("remainingQuantity")) {
                bundle.getInt("remainingQuantity")
            } else {
                0
            }
            // Absence and explicit null differ here: a missing key gives an empty string, but a
            // key mapped to null throws.
            val productName = if (bundle.containsKey("productName")) {
                bundle.getString("productName")
                    ?: throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return AddFreeInsuranceBottomSheetFragmentArgs(
                insurance,
                remainingQuantity,
                productName
            )
        }
    }
}
