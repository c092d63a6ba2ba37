/*
 * Rebuilds the payment reminder sheet's navigation arguments from a Bundle, where all six keys are
 * required and none has a default. fromBundle checks the keys in a fixed order: phoneNumber, name,
 * pendingCredit, lastReminderDate, payWithUpi, upiNumber. The first missing key decides which
 * IllegalArgumentException is thrown. A String key that is present but null raises the separate
 * non-null error instead.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * upiNumber is required even when payWithUpi is false, because fromBundle rejects any bundle
 * without that key.
 */
data class PaymentReminderBottomSheetArgs(
    val phoneNumber: String,
    val name: String,
    val pendingCredit: Float,
    val lastReminderDate: String,
    val payWithUpi: Boolean,
    val upiNumber: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentReminderBottomSheetArgs {
            // The class loader is set ahead of every read, because unparcelling the Bundle's
            // contents uses it.
            bundle.setClassLoader(PaymentReminderBottomSheetArgs::class.java.classLoader)
            val phoneNumber: String
            val name: String
            val pendingCredit: Float
            val lastReminderDate: String
            val payWithUpi: Boolean
            val upiNumber: String
            // Each key's presence is tested first because getFloat and getBoolean return 0f and
            // false for absent keys, and those would be indistinguishable from real values.
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("name")) {
                    name = bundle.getString("name")
                        ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("pendingCredit")) {
                        // pendingCredit is read as a Float, so the writer must use putFloat; a
                        // value stored with any other type would not be read back as the intended
                        // amount.
                        pendingCredit = bundle.getFloat("pendingCredit")
                        if (bundle.containsKey("lastReminderDate")) {
                            lastReminderDate = bundle.getString("lastReminderDate")
                                ?: throw IllegalArgumentException("Argument \"lastReminderDate\" is marked as non-null but was passed a null value.")
                            // Each nested block either returns or throws, and a failed check falls
                            // through to the throw after its block. For example, a bundle lacking
                            // only payWithUpi reaches the payWithUpi error.
                            if (bundle.containsKey("payWithUpi")) {
                                payWithUpi = bundle.getBoolean("payWithUpi")
                                if (bundle.containsKey("upiNumber")) {
                                    upiNumber = bundle.getString("upiNumber")
                                        ?: throw IllegalArgumentException("Argument \"upiNumber\" is marked as non-null but was passed a null value.")
                                    // This is reached only after all six keys have passed their
                                    // checks.
                                    return PaymentReminderBottomSheetArgs(
                                        phoneNumber,
                                        name,
                                        pendingCredit,
                                        lastReminderDate,
                                        payWithUpi,
                                        upiNumber
                                    )
                                } else {
                                    throw IllegalArgumentException("Required argument \"upiNumber\" is missing and does not have an android:defaultValue")
                                }
                            }
                            throw IllegalArgumentException("Required argument \"payWithUpi\" is missing and does not have an android:defaultValue")
                        }
                        throw IllegalArgumentException("Required argument \"lastReminderDate\" is missing and does not have an android:defaultValue")
                    }
                    throw IllegalArgumentException("Required argument \"pendingCredit\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
