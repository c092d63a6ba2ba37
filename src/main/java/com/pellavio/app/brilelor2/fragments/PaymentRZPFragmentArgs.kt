/*
 * Holds the single navigation argument isUpiFlow, built from a Bundle through fromBundle or
 * create. A missing key yields false rather than an error.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentRZPFragmentArgs(
        val isUpiFlow: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentRZPFragmentArgs = create(bundle)
        fun create(bundle: Bundle): PaymentRZPFragmentArgs {
            // Sets the class loader before reading, so values unparcel with this app's classes.
            bundle.classLoader = PaymentRZPFragmentArgs::class.java.classLoader
            val __isUpiFlow : Boolean
            if (bundle.containsKey("isUpiFlow")) {
                __isUpiFlow = bundle.getBoolean("isUpiFlow")
            } else {
                __isUpiFlow = false
            }
            return PaymentRZPFragmentArgs(__isUpiFlow)
        }
    }


}
