/*
 * Shows a payment gateway page in a WebView and turns navigation to one of its callback URLs into
 * an activity result. A caller first obtains a launcher from register, then calls launch, which
 * stores the screen delay and packs the amount, entity fields and four URLs into the Intent.
 * PaymentWebViewClient forwards each URL it sees to handleCallBack, which acts on the first match
 * only, may wait, and ends through finishWithResult. That result returns to dispatchResult, which
 * picks a PaymentCallback method from the state string and the result code.
 */
package com.brilelor.pg.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.brilelor.androidbase.helper.setGone
import com.brilelor.androidbase.helper.showMessageToast
import com.brilelor.pg.databinding.ActivityPgBinding
import com.brilelor.pg.domain.PGConstants
import app.payment.PGPaymentResult
import app.payment.resources.DrawableIds
import app.payment.resources.StringIds
import com.pellavio.app.brilelor2.AppStringResources
import pgcommunication.PgExternalCommunicationModule
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import callback.PaymentCallback

class PaymentGatewayActivity : PaymentGatewayBaseActivity(), PaymentGatewayActions {
    companion object {
        const val KEY_TOTAL_AMOUNT_IN_PAISA = "KEY_TOTAL_AMOUNT_IN_PAISA"
        const val KEY_ENTITY_ID = "KEY_ENTITY_ID"
        const val KEY_ENTITY_TYPE = "KEY_ENTITY_TYPE"
        const val KEY_ENTITY_STATUS = "KEY_ENTITY_STATUS"
        private const val KEY_SESSION_URL = "KEY_SESSION_URL"
        private const val KEY_SUCCESS_URL = "KEY_SUCCESS_URL"
        private const val KEY_FAILURE_URL = "KEY_FAILURE_URL"
        private const val KEY_PENDING_URL = "KEY_PENDING_URL"
        const val KEY_PG_PAYMENT_STATE = "KEY_PG_PAYMENT_STATE"
        const val KEY_STRING_MESSAGE = "KEY_STRING_MESSAGE"
        const val KEY_IS_OFFLINE_PAYMENT = "KEY_IS_OFFLINE_PAYMENT"


        /**
         * Held in the companion, so every instance shares it for the life of the process; each
         * launch call overwrites it. awaitDelayIfSet reads it as milliseconds, and zero or a
         * negative value means no wait.
         */
        private var delaySuccessFailureScreen = 0

        /**
         * The returned launcher must be passed to launch; each result it receives goes through
         * dispatchResult to the given callback.
         */
        fun register(
            activity: ComponentActivity,
            callback: PaymentCallback
        ): ActivityResultLauncher<Intent> {
            return activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                dispatchResult(result, callback)
            }
        }

        /**
         * The amount travels as BigDecimal.toString(), e.g. 15000 becomes "15000", and comes back
         * unchanged in the result under the same key.
         */
        fun launch(
            ctx: Context,
            gatewayPaymentLauncher: ActivityResultLauncher<Intent>,
            amountInPaisa: BigDecimal,
            entityId: String?,
            entityType: String,
            entityStatus: String?,
            sessionUrl: String,
            successUrl: String,
            failureUrl: String,
            pendingUrl: String,
            delaySuccessFailureScreen: Int = 0,
        ) {
            PaymentGatewayActivity.delaySuccessFailureScreen = delaySuccessFailureScreen

            val intent = Intent(ctx, PaymentGatewayActivity::class.java)
            intent.putExtra(KEY_TOTAL_AMOUNT_IN_PAISA, amountInPaisa.toString())
            intent.putExtra(KEY_ENTITY_ID, entityId)
            intent.putExtra(KEY_ENTITY_TYPE, entityType)
            intent.putExtra(KEY_ENTITY_STATUS, entityStatus)
            intent.putExtra(KEY_SESSION_URL, sessionUrl)
            intent.putExtra(KEY_SUCCESS_URL, successUrl)
            intent.putExtra(KEY_FAILURE_URL, failureUrl)
            intent.putExtra(KEY_PENDING_URL, pendingUrl)
            gatewayPaymentLauncher.launch(intent)
        }

        private fun dispatchResult(
            result: ActivityResult,
            callback: PaymentCallback
        ) {
            val data = result.data

            // Missing result data or a missing state both count as "Pending".
            val stateStr = data?.getStringExtra(
                PaymentGatewayActivity.KEY_PG_PAYMENT_STATE
            ) ?: "Pending"

            val entityId = data?.getStringExtra(
                PaymentGatewayActivity.KEY_ENTITY_ID
            )
            val entityStatus = data?.getStringExtra(
                PaymentGatewayActivity.KEY_ENTITY_STATUS
            )
            // This is null when there is no result data and false when the extra is absent.
            val isOfflinePayment = data?.getBooleanExtra(
                PaymentGatewayActivity.KEY_IS_OFFLINE_PAYMENT, false
            )

            // An unknown or absent type string maps to a null entity type rather than failing.
            val entityType = data?.getStringExtra(
                PaymentGatewayActivity.KEY_ENTITY_TYPE
            )?.let {
                when (it) {
                    PGConstants.EntityType.ORDER.value -> PGConstants.EntityType.ORDER
                    PGConstants.EntityType.SECURITY_DEPOSIT.value -> PGConstants.EntityType.SECURITY_DEPOSIT
                    PGConstants.EntityType.ABS_BOOKING.value -> PGConstants.EntityType.ABS_BOOKING
                    PGConstants.EntityType.OUTSTANDING.value -> PGConstants.EntityType.OUTSTANDING
                    PGConstants.EntityType.PG_REPAYMENT.value -> PGConstants.EntityType.PG_REPAYMENT
                    else -> null
                }
            }

            val pgPaymentResult = PGPaymentResult(
                entityId, entityType, entityStatus, isOfflinePayment
            )

            // Any result other than RESULT_OK is reported as pending
            if (result.resultCode == Activity.RESULT_OK) {
                // finishWithResult only ever sends these three state strings.
                when (stateStr) {
                    "Success" -> callback.onPaymentSuccess(pgPaymentResult)
                    "Pending" -> callback.onPaymentPending(pgPaymentResult)
                    "Failed" -> callback.onPaymentFailed(pgPaymentResult)
                }
            } else {
                callback.onPaymentPending(pgPaymentResult)
            }
        }

    }

    private lateinit var binding: ActivityPgBinding
    /**
     * The client reports the same URL from several hooks, so this flag makes sure only the first
     * match produces a result and a finish.
     */
    private var isResultHandled = false
    lateinit var pgExternalCommunicationModule: PgExternalCommunicationModule

    /**
     * Each of these reads the launch Intent on first use; finishWithResult echoes them back so the
     * receiver can match the result to its entity.
     */
    private val totalAmountInPaisa: String? by lazy {
        intent.getStringExtra(
            KEY_TOTAL_AMOUNT_IN_PAISA
        )
    }

    private val entityId: String? by lazy {
        intent.getStringExtra(
            KEY_ENTITY_ID
        )
    }

    private val entityType: String? by lazy {
        intent.getStringExtra(
            KEY_ENTITY_TYPE
        )
    }

    private val entityStatus: String? by lazy {
        intent.getStringExtra(
            KEY_ENTITY_STATUS
        )
    }

    /**
     * Missing URL extras become empty strings so they fit loadPaymentPage's non-null parameters.
     */
    private val sessionUrl by lazy { intent.getStringExtra(KEY_SESSION_URL).orEmpty() }
    private val successUrl by lazy { intent.getStringExtra(KEY_SUCCESS_URL).orEmpty() }
    private val failureUrl by lazy { intent.getStringExtra(KEY_FAILURE_URL).orEmpty() }
    private val pendingUrl by lazy { intent.getStringExtra(KEY_PENDING_URL).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPgBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Always enabled, so the system back action never closes the screen directly; it goes
        // through goBackOrCancel.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBackOrCancel()
            }
        })
        // Uses the action bar the theme already provides; when there is none, the toolbar from the
        // layout is installed and shown instead.
        supportActionBar?.let {
            title = getString(StringIds.pg_title_make_payment)
            it.setHomeAsUpIndicator(DrawableIds.ic_close_pg)
            setActionBarState(isVisible = true)
        } ?: run {
            setSupportActionBar(binding.toolBar)

            binding.toolBar.run {
                visibility = View.VISIBLE
                title = getString(StringIds.pg_title_make_payment)
            }
            supportActionBar?.setHomeAsUpIndicator(DrawableIds.ic_close_pg)
            setActionBarState(isVisible = true)
        }

        loadPaymentPage(sessionUrl, successUrl, failureUrl, pendingUrl)

    }

    /**
     * The close icon in the bar opens a confirmation dialog instead of cancelling straight away.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showCancelDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadPaymentPage(url: String, successUrl: String, failureUrl: String, pendingUrl: String) {
        binding.webView.run {
            // JavaScript is switched on for the gateway page before the client is set and the
            // session URL is loaded.
            settings.javaScriptEnabled = true

            webViewClient = PaymentWebViewClient(this@PaymentGatewayActivity, successUrl, failureUrl, pendingUrl, this)

            loadUrl(url)
        }
    }

    private fun showCancelDialog() {
        val cancelDialog = CancelPaymentDialogFragment()
        cancelDialog.show(supportFragmentManager, "CancelPaymentDialogFragment")
    }

    private fun setActionBarState(isVisible: Boolean) {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(isVisible)
            it.setDisplayShowHomeEnabled(isVisible)
        }
    }

    /**
     * Walks back through the WebView history first, so only back from the first page cancels the
     * payment.
     */
    fun goBackOrCancel() {
        val webView = binding.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            cancelPayment()
        }
    }

    /**
     * Cancels at once, with no further prompt.
     */
    override fun onCloseRequested() {
        cancelPayment()
    }

    /**
     * A manual cancel is reported as a failure carrying the localized reason, not as pending.
     */
    private fun cancelPayment() {
        val reason = getString(StringIds.manually_canceled_payment)
        onGatewayPaymentFailed(reason)
    }

    private class PaymentWebViewClient(
        private val activity: PaymentGatewayActivity,
        private val successUrl: String,
        private val failureUrl: String,
        private val pendingUrl: String,
        private val thisApply: WebView
    ) : WebViewClient() {

        /**
         * Forwarding from three hooks catches a matching URL whichever of them fires first;
         * handleCallBack's flag drops the repeats.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            activity.handleCallBack(url, successUrl, failureUrl, pendingUrl)

        }

        override fun onPageFinished(view: WebView, url: String) {
            activity.handleCallBack(url, successUrl, failureUrl, pendingUrl)


        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            activity.handleCallBack(url, successUrl, failureUrl, pendingUrl)
        }


        /**
         * Only URLs that contain "https" stay in the WebView; anything else is handed to an
         * external app through ACTION_VIEW.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (url.contains("https") && url.contains("http"))
                return super.shouldOverrideUrlLoading(view, request)

            try {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(request.url.toString())
                activity.startActivityForResult(browserIntent, 2001)
            } catch (_: ActivityNotFoundException) {
                // With no app able to open the URL, the user gets a toast and the WebView stays on
                // its current page.
                activity.showMessageToast(activity.getString(AppStringResources.app_not_found))
            }
            // Returning true stops the WebView from loading the URL itself, even when no external
            // app was found.
            return true
        }
    }

    private fun handleCallBack(url: String?, successUrl: String, failureUrl: String, pendingUrl: String) {
        // Matching is exact string equality: with success URL S, only S and S + "?m=offline" count
        // as success, so extra query parameters or a fragment are ignored.
        if (isResultHandled || url !in listOf(successUrl, successUrl + "?m=offline", failureUrl, pendingUrl)) return
        // The flag is set before any coroutine starts, so callbacks that arrive during the delay
        // are dropped.
        isResultHandled = true
        when (url) {
            // lifecycleScope cancels this coroutine if the activity is destroyed during the delay,
            // and then no result is set from this path.
            successUrl -> lifecycleScope.launch {
                awaitDelayIfSet()
                onGatewayPaymentSuccess(false)

            }

            // Offline payment: hide the page and report success right away
            successUrl + "?m=offline" -> {
                binding.webView.setGone()
                lifecycleScope.launch {
                    onGatewayPaymentSuccess(true)
                }
            }

            failureUrl -> lifecycleScope.launch {
                awaitDelayIfSet()
                onGatewayPaymentFailed("Payment failed")

            }

            pendingUrl -> lifecycleScope.launch {
                awaitDelayIfSet()
                onGatewayPaymentPending("Payment Pending")
            }
        }
    }

    /**
     * With a delay of 1500, the coroutine suspends for 1.5 seconds before finishing, keeping the
     * gateway's result page on screen.
     */
    private suspend fun awaitDelayIfSet() {
        if (delaySuccessFailureScreen > 0) {
            delay(delaySuccessFailureScreen.toLong())
        }
    }


    private fun onGatewayPaymentSuccess(isOfflinePayment: Boolean) {
        finishWithResult("Success") { intent ->
            intent.putExtra(KEY_IS_OFFLINE_PAYMENT, isOfflinePayment)
        }
    }

    /**
     * The same text is shown as a toast and returned under KEY_STRING_MESSAGE.
     */
    private fun onGatewayPaymentFailed(error: String) {
        showMessageToast(error)
        finishWithResult("Failed") { intent ->
            intent.putExtra(KEY_STRING_MESSAGE, error)
        }
    }

    private fun onGatewayPaymentPending(error: String) {
        showMessageToast(error)
        finishWithResult("Pending") { intent ->
            intent.putExtra(KEY_STRING_MESSAGE, error)
        }
    }

    /**
     * Always sets RESULT_OK, so dispatchResult decides from the state string; other result codes,
     * such as a cancel from outside this code, reach the caller as pending. extras runs last, so
     * it can add keys or overwrite the common ones.
     */
    private fun finishWithResult(state: String, extras: (Intent) -> Unit) {
        val data = Intent().apply {
            putExtra(KEY_PG_PAYMENT_STATE, state)
            putExtra(KEY_TOTAL_AMOUNT_IN_PAISA, totalAmountInPaisa)
            putExtra(KEY_ENTITY_ID, entityId)
            putExtra(KEY_ENTITY_TYPE, entityType)
            putExtra(KEY_ENTITY_STATUS, entityStatus)
            extras(this)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
