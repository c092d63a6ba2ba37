/*
 * Turns a String amount into a launch of the payment activity, so callers can pass it as a plain
 * callback; the result comes back through the given result launcher.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.payment.BuzzOrderPaymentActivity

internal class LaunchPaymentAction(
    private val startForResult: ManagedActivityResultLauncher<Intent, *>,
    private val context: android.content.Context
) : (String) -> Unit {
    override fun invoke(amount: String) {
        launchPayment(amount)
    }

    private fun launchPayment(amount: String) {
        val intent = Intent(context, BuzzOrderPaymentActivity::class.java)
        // The amount is passed unchanged as a String extra under the key "amount".
        intent.putExtra("amount", amount)
        startForResult.launch(intent)
    }
}
