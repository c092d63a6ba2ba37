package com.pellavio.app.brilelor2.utilities

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Builds the options Razorpay's Checkout.open takes for one acquirer order.
 */
object PaymentOptions {

	/**
	 * Razorpay takes the amount in paise, so rupees are multiplied by 100 (a null amount is 0).
	 * expiryTime is the checkout's timeout; the shop's stored mobile number is prefilled.
	 */
	fun createCheckoutOptions(
		context: Context,
		acquirerOrderId: String,
		amount: BigDecimal?,
		expiryTime: Long
	): JSONObject {
		return JSONObject().apply {
			put("name", context.getString(AppStringResources.app_name))
			put("order_id", acquirerOrderId)
			put("currency", "INR")
			put("amount", (amount ?: BigDecimal.ZERO).multiply(BigDecimal(100)).toLong())
			put("timeout", expiryTime)
			put("prefill", JSONObject().put("contact", AppPreference.getString(AppPreference.DehaatiMobile)))
		}
	}
}
