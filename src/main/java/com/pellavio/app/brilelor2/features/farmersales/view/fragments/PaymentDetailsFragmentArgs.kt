/*
 * Reads the payment details screen's single required argument from a Bundle and fails fast instead
 * of returning an instance with missing data. An absent key or a null value throws
 * IllegalArgumentException.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails
import java.io.Serializable

data class PaymentDetailsFragmentArgs(
    val paymentDetails: PaymentDetails
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDetailsFragmentArgs {
            bundle.setClassLoader(PaymentDetailsFragmentArgs::class.java.classLoader)
            val paymentDetails: PaymentDetails?
            if (bundle.containsKey("payment_details")) {
                // The check is made against the PaymentDetails class, not the stored value, so it
                // throws UnsupportedOperationException only when PaymentDetails implements neither
                // Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(PaymentDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentDetails::class.java)
                ) {
                    // A stored value of some other type fails this cast with ClassCastException.
                    paymentDetails = bundle.get("payment_details") as PaymentDetails?
                    if (paymentDetails == null) {
                        throw IllegalArgumentException("Argument \"payment_details\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        PaymentDetails::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"payment_details\" is missing and does not have an android:defaultValue")
            }
            return PaymentDetailsFragmentArgs(paymentDetails)
        }
    }
}
