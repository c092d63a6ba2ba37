/*
 * Rebuilds the arguments of the paid insurance premium bottom sheet from a navigation Bundle.
 * insurance is required and must be non-null. quantity falls back to 1 and productName to an empty
 * string when their keys are absent, matching the constructor defaults.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import java.io.Serializable

public data class SelectPaidInsurancePremiumBottomSheetArgs(
  public val insurance: CropInsurance,
  public val quantity: Int = 1,
  public val productName: String = ""
) : NavArgs {
  override fun toString(): String =
      "SelectPaidInsurancePremiumBottomSheetFragmentArgs(insurance=${insurance}, quantity=${quantity}, productName=${productName})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectPaidInsurancePremiumBottomSheetArgs {
      bundle.setClassLoader(SelectPaidInsurancePremiumBottomSheetArgs::class.java.classLoader)
      val __insurance : CropInsurance?
      if (bundle.containsKey("insurance")) {
        // The type check is on the CropInsurance class; the value is then read untyped and cast,
        // so a stored value of another type fails with a ClassCastException rather than with the
        // messages below.
        if (Parcelable::class.java.isAssignableFrom(CropInsurance::class.java) ||
            Serializable::class.java.isAssignableFrom(CropInsurance::class.java)) {
          __insurance = bundle.get("insurance") as CropInsurance?
        } else {
          throw UnsupportedOperationException(CropInsurance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__insurance == null) {
          throw IllegalArgumentException("Argument \"insurance\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insurance\" is missing and does not have an android:defaultValue")
      }
      val __quantity : Int
      if (bundle.containsKey("quantity")) {
        // Only absence triggers the default; a present key read with getInt yields 0, not 1, if it
        // holds a non-Int value.
        __quantity = bundle.getInt("quantity")
      } else {
        __quantity = 1
      }
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
        // An explicit null under productName is rejected even though a missing key is accepted as
        // an empty string.
        if (__productName == null) {
          throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __productName = ""
      }
      return SelectPaidInsurancePremiumBottomSheetArgs(__insurance, __quantity, __productName)
    }
  }
}
