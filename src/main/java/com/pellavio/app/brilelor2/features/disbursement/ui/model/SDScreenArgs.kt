/*
 * Passes a single amount string between screens through a Bundle; args is null when the bundle has
 * no string under the key.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Bundle
import androidx.core.os.bundleOf

class SDScreenArgs(bundle:Bundle) {
    val args: String? = bundle.getString(AMOUNT)

    companion object {
        private const val AMOUNT = "amount"
        fun getBundle(
            amount: String
        ): Bundle {
            return bundleOf(
                AMOUNT to amount,
            )
        }
    }
}
