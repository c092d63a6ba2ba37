/*
 * Rebuilds the three arguments of the farmer transaction detail screen from a navigation Bundle.
 * fromBundle reads farmer_id, transaction_id and pos_transaction_category in turn. It builds the
 * data class only once all three are present and non-null, so a caller gets either a complete
 * object or an IllegalArgumentException.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class FarmerTransactionDetailArgs(
  public val farmerId: Long,
  public val transactionId: String,
  public val posTransactionCategory: String
) : NavArgs {
  override fun toString(): String =
      "FarmerTransactionDetailFragmentArgs(farmerId=${farmerId}, transactionId=${transactionId}, posTransactionCategory=${posTransactionCategory})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FarmerTransactionDetailArgs {
      // The class loader is set before any read so the Bundle can unmarshal its contents with this
      // app's classes.
      bundle.setClassLoader(FarmerTransactionDetailArgs::class.java.classLoader)
      val __farmerId : Long
      // farmer_id has no default, so a missing key fails here; a present key is read with getLong,
      // which returns 0 if it holds a value of another type.
      if (bundle.containsKey("farmer_id")) {
        __farmerId = bundle.getLong("farmer_id")
      } else {
        throw IllegalArgumentException("Required argument \"farmer_id\" is missing and does not have an android:defaultValue")
      }
      val __transactionId : String?
      if (bundle.containsKey("transaction_id")) {
        __transactionId = bundle.getString("transaction_id")
        // A key that is present but holds null, or holds a non-String, fails the same way as a
        // missing one.
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transaction_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transaction_id\" is missing and does not have an android:defaultValue")
      }
      val __posTransactionCategory : String?
      if (bundle.containsKey("pos_transaction_category")) {
        __posTransactionCategory = bundle.getString("pos_transaction_category")
        if (__posTransactionCategory == null) {
          throw IllegalArgumentException("Argument \"pos_transaction_category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pos_transaction_category\" is missing and does not have an android:defaultValue")
      }
      return FarmerTransactionDetailArgs(__farmerId, __transactionId, __posTransactionCategory)
    }
  }
}
