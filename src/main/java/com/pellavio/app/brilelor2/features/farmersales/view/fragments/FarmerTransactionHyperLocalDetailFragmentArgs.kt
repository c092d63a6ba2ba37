/*
 * Rebuilds the arguments of the hyper-local transaction detail screen from a navigation Bundle.
 * All three values are required. fromBundle throws IllegalArgumentException when a key is absent
 * or, for the transaction and the category, when the key holds null. It throws
 * UnsupportedOperationException if FarmerTransaction cannot be stored in a Bundle.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import java.io.Serializable

data class FarmerTransactionHyperLocalDetailFragmentArgs(
    val farmerId: Long,
    val transaction: FarmerTransaction,
    val posTransactionCategory: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FarmerTransactionHyperLocalDetailFragmentArgs {
            // The class loader is set first, so the FarmerTransaction inside the Bundle can be
            // unparcelled with this app's classes.
            bundle.setClassLoader(FarmerTransactionHyperLocalDetailFragmentArgs::class.java.classLoader)
            val __farmerId: Long
            if (bundle.containsKey("farmer_id")) {
                // getLong returns a primitive, so only the key's presence is checked here, with no
                // null test as there is for the other two values.
                __farmerId = bundle.getLong("farmer_id")
            } else {
                throw IllegalArgumentException("Required argument \"farmer_id\" is missing and does not have an android:defaultValue")
            }
            val __transaction: FarmerTransaction?
            if (bundle.containsKey("transaction")) {
                // This check depends only on the FarmerTransaction type, so it passes or fails the
                // same way on every call.
                if (Parcelable::class.java.isAssignableFrom(FarmerTransaction::class.java) ||
                    Serializable::class.java.isAssignableFrom(FarmerTransaction::class.java)
                ) {
                    __transaction = bundle.get("transaction") as FarmerTransaction?
                } else {
                    throw UnsupportedOperationException(FarmerTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transaction == null) {
                    throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            val __posTransactionCategory: String?
            if (bundle.containsKey("pos_transaction_category")) {
                // getString returns null both for an explicit null and for a value of another
                // type, and both cases are rejected below.
                __posTransactionCategory = bundle.getString("pos_transaction_category")
                if (__posTransactionCategory == null) {
                    throw IllegalArgumentException("Argument \"pos_transaction_category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pos_transaction_category\" is missing and does not have an android:defaultValue")
            }
            return FarmerTransactionHyperLocalDetailFragmentArgs(
                farmerId = __farmerId,
                transaction = __transaction,
                posTransactionCategory = __posTransactionCategory,
            )
        }
    }
}
