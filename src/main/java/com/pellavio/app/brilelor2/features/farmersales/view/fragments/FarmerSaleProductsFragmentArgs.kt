/*
 * Holds the three sale-products arguments and rebuilds them from a navigation Bundle, with
 * equality and hashing over all three fields. fromBundle is the entry point, and absent keys fall
 * back to defaults instead of failing.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

class FarmerSaleProductsFragmentArgs(
  public val farmerId: Long,
  public val authId: String,
  public val skipFarmerDetails: Boolean,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FarmerSaleProductsFragmentArgs) return false

    if (farmerId != other.farmerId) return false
    if (authId != other.authId) return false
    if (skipFarmerDetails != other.skipFarmerDetails) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the fields in declaration order with multiplier 31. For farmerId 5, authId "a" and
    // skipFarmerDetails false, 31*5+97 gives 252, then 31*252+1237 gives 9049.
    var result = farmerId.hashCode()
    result = 31 * result + authId.hashCode()
    result = 31 * result + skipFarmerDetails.hashCode()
    return result
  }

  override fun toString(): String {
      return "FarmerSaleProductsFragmentArgs(farmerId=$farmerId, authId=$authId, skipFarmerDetails=$skipFarmerDetails)"
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FarmerSaleProductsFragmentArgs {
      // Set before any reads so that values unparceled from the bundle resolve their classes
      // through this class's loader.
      bundle.setClassLoader(FarmerSaleProductsFragmentArgs::class.java.classLoader)
      val __farmerId : Long
      if (bundle.containsKey("farmer_id")) {
        __farmerId = bundle.getLong("farmer_id")
      } else {
        __farmerId = -1L
      }
      val __authId : String?
      if (bundle.containsKey("auth_id")) {
        __authId = bundle.getString("auth_id")
        if (__authId == null) {
          throw IllegalArgumentException("Argument \"auth_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __authId = ""
      }
      val __skipFarmerDetails : Boolean
      if (bundle.containsKey("skipFarmerDetails")) {
        __skipFarmerDetails = bundle.getBoolean("skipFarmerDetails")
      } else {
        __skipFarmerDetails = false
      }
      return FarmerSaleProductsFragmentArgs(__farmerId, __authId, __skipFarmerDetails)
    }
  }
}
