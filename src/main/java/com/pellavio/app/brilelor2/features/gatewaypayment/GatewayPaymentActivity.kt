/*
 * Runs one Razorpay checkout from the payment details in the launch Intent and returns the outcome
 * to the caller as a result Intent. onCreate validates the extras and then either opens Checkout
 * or finishes at once with a failure. Razorpay then calls onPaymentSuccess or onPaymentError on
 * this activity, and each logs analytics, reapplies the stored app language and finishes. Both
 * outcomes set RESULT_OK, so the caller must read KEY_BOOLEAN_PAYMENT_SUCCESS to tell them apart.
 */
package com.pellavio.app.brilelor2.features.gatewaypayment

import android.content.Intent
import android.os.Bundle
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.MipmapResources
import com.pellavio.app.brilelor2.extensions.setAppLanguage
import com.pellavio.app.brilelor2.features.prepaid.analytics.GatewayPaymentAnalytics
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.pellavio.app.brilelor2.utilities.PaymentOptions
import app.ui.contract.UserSessionContract
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import java.math.BigDecimal
import javax.inject.Inject
import org.json.JSONObject

class GatewayPaymentActivity : GatewayPaymentBaseActivity(), PaymentResultWithDataListener {
    @Inject
    lateinit var firebaseUtils: UserSessionContract

    @Inject
    lateinit var gatewayPaymentAnalytics: GatewayPaymentAnalytics

    private val acquirerOrderId by lazy {
        intent.getStringExtra(KEY_STRING_ACQUIRER_ORDER_ID)
    }
    private val amount by lazy {
        intent.getStringExtra(KEY_STRING_AMOUNT)
    }
    private val txnId by lazy {
        // A missing extra defaults to 0, which validatePaymentParams rejects through its `<= 0L`
        // check.
        intent.getLongExtra(KEY_LONG_TXN_ID, 0)
    }

    private val cartType by lazy {
        intent.getStringExtra(KEY_STRING_CART_TYPE)
    }

    private val orderRequestId by lazy {
        intent.getStringExtra(KEY_STRING_ORDER_REQUEST_ID)
    }

    private val partnerId by lazy {
        // Read from preferences and passed only to the analytics calls.
        AppPreference.getString("brilelor_center_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is absent or not numeric. For example, "150.00" parses, but "150rs"
        // yields null and leads to the invalid-amount failure.
        val amountBD = amount?.toBigDecimalOrNull()
        val errorMessage = validatePaymentParams(amountBD, acquirerOrderId, txnId)
        if (errorMessage == null) {
            // validatePaymentParams returns null only when amountBD is non-null and
            // acquirerOrderId is non-empty, so both assertions hold here.
            startPayment(amountBD!!, acquirerOrderId!!)
        } else {
            finishWithFailure(errorMessage)
        }
    }

    private fun validatePaymentParams(
        amountBD: BigDecimal?,
        acquirerOrderId: String?,
        txnId: Long?
    ): String? {
        // Checks run in order and only the first failure is reported. If the amount is "abc" and
        // txnId is 0, only invalid_amount is returned.
        return when {
            amountBD == null -> getString(AppStringResources.invalid_amount)
            txnId == null || txnId <= 0L -> getString(AppStringResources.invalid_transaction_id)
            acquirerOrderId.isNullOrEmpty() -> getString(AppStringResources.invalid_aquirer_id)
            else -> null
        }
    }

    private fun startPayment(amount: BigDecimal, acquirerOrderId: String) {
        try {
            val checkout = createCheckout()

            val options = buildCheckoutOptions(amount, acquirerOrderId)

            // If open throws, the catch below ends the activity with the exception message and the
            // page-open analytics event is not logged.
            checkout.open(getThisActivity(), options)
            gatewayPaymentAnalytics.onPaymentGatewayPageOpen(cartType.orEmpty())
        } catch (e: Exception) {
            finishWithFailure("Error start payment ${e.message}")
        }
    }

    private fun createCheckout(): Checkout {
        return Checkout().apply {
            // The key ID comes from BrilelorFirebaseUtils and the logo from the app's mipmap
            // resources.
            setKeyID(BrilelorFirebaseUtils.getRazorpayKeyId())
            setImage(MipmapResources.app_logo)
        }
    }

    private fun buildCheckoutOptions(
        amount: BigDecimal,
        acquirerOrderId: String
    ): JSONObject {
        // The checkout expiry comes from the injected firebaseUtils, so it is only available after
        // injection has set that field.
        return PaymentOptions.createCheckoutOptions(
            context = this@GatewayPaymentActivity,
            acquirerOrderId = acquirerOrderId,
            amount = amount,
            expiryTime = firebaseUtils.expiryTime
        )
    }

    /**
     * The local acquirerOrderId holds the gateway's order id and shadows the property. The
     * request's own id is therefore passed through `this@GatewayPaymentActivity`.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        val paymentId = paymentData?.paymentId
        val acquirerOrderId = paymentData?.orderId
        gatewayPaymentAnalytics.onPaymentGatewayFailed(
            cartType = cartType,
            amount = amount,
            ibTxnId = txnId,
            ibAcquirerOrderId = this@GatewayPaymentActivity.acquirerOrderId,
            ibOrderRequestId = orderRequestId,
            gatewayPaymentId = paymentId,
            gatewayOrderId = acquirerOrderId,
            partnerId = partnerId,
            gatewayErrorCode = errorCode,
            response = errorDescription
        )
        // Reapplies the language saved in AppPreference to this activity before returning the
        // result.
        refreshCenterId()
        // Falls back to a fixed message when Razorpay supplies no description.
        finishWithFailure(errorDescription ?: "Error: Gate payment error")
    }

    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        refreshCenterId()

        val razorpayPaymentId = paymentData?.paymentId
        val razorpayOrderId = paymentData?.orderId
        val razorpaySignature = paymentData?.signature
        gatewayPaymentAnalytics.onPaymentGatewaySuccess(
            cartType = cartType,
            amount = amount,
            ibTxnId = txnId,
            ibAcquirerOrderId = this@GatewayPaymentActivity.acquirerOrderId,
            ibOrderRequestId = orderRequestId,
            gatewayPaymentId = razorpayPaymentId,
            gatewayOrderId = razorpayOrderId,
            partnerId = partnerId
        )
        // The success analytics above are logged before this check. Missing gateway data becomes a
        // failure whose message lists every value, for example "Validation error: 42 : null:
        // order_1: sig".
        if (txnId > 0L && razorpayPaymentId != null && razorpayOrderId != null && razorpaySignature != null) {
            finishWithSuccess(razorpayOrderId, razorpayPaymentId, razorpaySignature)
        } else {
            finishWithFailure("Validation error: $txnId : $razorpayPaymentId: $razorpayOrderId: $razorpaySignature")
        }
    }

    private fun getThisActivity() = this

    private fun refreshCenterId() {
        val lang = AppPreference.getLanguage()
        setAppLanguage(getThisActivity(), lang)
    }

    /**
     * Also sets RESULT_OK, and echoes txnId and the original amount string, which may be null, so
     * the caller can match the result to its request.
     */
    private fun finishWithFailure(message: String) {
        val intent = Intent()
        intent.putExtra(KEY_BOOLEAN_PAYMENT_SUCCESS, false)
        intent.putExtra(KEY_LONG_TXN_ID, txnId)
        intent.putExtra(KEY_STRING_AMOUNT, amount)
        intent.putExtra(KEY_STRING_PAYMENT_FAILED_MESSAGE, message) // Pass error message
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Returns the gateway's order id under KEY_STRING_ACQUIRER_ORDER_ID, the same key the caller
     * used to pass its own order id in. The acquirer name is always "Razorpay".
     */
    private fun finishWithSuccess(
        razorpayOrderId: String,
        razorpayPaymentId: String,
        razorpaySignature: String
    ) {
        val intent = Intent()
        intent.putExtra(KEY_BOOLEAN_PAYMENT_SUCCESS, true)
        intent.putExtra(KEY_LONG_TXN_ID, txnId)
        intent.putExtra(KEY_STRING_ACQUIRER, "Razorpay")
        intent.putExtra(KEY_STRING_AMOUNT, amount)
        intent.putExtra(KEY_STRING_ACQUIRER_ORDER_ID, razorpayOrderId)
        intent.putExtra(KEY_STRING_ACQUIRER_PAYMENT_ID, razorpayPaymentId)
        intent.putExtra(KEY_STRING_ACQUIRER_SIGNATURE, razorpaySignature)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * These keys are shared by the caller's launch Intent and this activity's result Intent, so a
     * change here must match on both sides.
     */
    companion object {
        const val KEY_BOOLEAN_PAYMENT_SUCCESS: String = "KEY_BOOLEAN_PAYMENT_SUCCESS"
        const val KEY_LONG_TXN_ID: String = "KEY_TXN_ID"
        const val KEY_STRING_ACQUIRER: String = "KEY_ACQUIRER"
        const val KEY_STRING_ACQUIRER_ORDER_ID: String = "KEY_ACQUIRER_ORDER_ID"
        const val KEY_STRING_AMOUNT: String = "KEY_AMOUNT"
        const val KEY_STRING_ACQUIRER_PAYMENT_ID: String = "KEY_STRING_ACQUIRER_PAYMENT_ID"
        const val KEY_STRING_ACQUIRER_SIGNATURE: String = "KEY_STRING_ACQUIRER_SIGNATURE"
        const val KEY_STRING_CART_TYPE: String = "KEY_STRING_CART_TYPE"
        const val KEY_STRING_ORDER_REQUEST_ID: String = "KEY_STRING_ORDER_REQUEST_ID"
        const val KEY_STRING_PAYMENT_FAILED_MESSAGE: String =
            "KEY_STRING_PAYMENT_FAILED_MESSAGE"
    }
}
