/*
 * Shows the pending-payment allocation screen in Compose and turns its callbacks into navigation,
 * tracking calls and a phone dial. Partner data moves by intent extras: createIntent writes them,
 * and navigateToPaymentDetails reads them back to build the payment-info arguments. The app locale
 * is set before setContent, so the first composition uses the chosen language. The
 * pending-payments summary is reloaded on each resume, and both back paths finish with RESULT_OK.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brilelor.core_ui.theme.AppTheme
import com.brilelor.pendingpayments.presentation.alnezo.AlneZoViewModel
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoActivity
import communication.ExternalCommunication
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import app.payment.viewdata.PaymentListItem
import app.format.setAppLocale

@AndroidEntryPoint
class AllocateOrdersPaymentActivity : HiltAllocateOrdersPaymentActivity() {

    @Inject
    lateinit var externalCommunication: ExternalCommunication

    private val viewModel: AlneZoViewModel by viewModels()

    private val partnerId: String? by lazy {
        intent.getStringExtra("partnerId")
    }

    private fun openPartnerPayments(orderId: String?) {
        // Only the order id is sent; the amount and source are left null.
        externalCommunication.openOrderHistoryDetails(
            context = this,
            orderRequestNumber = orderId.orEmpty(),
            outstandingAmount = null,
            source = null
        )
    }


    private fun navigateToPaymentDetails() {
        viewModel.trackAllocateAll()
        // Forwards the three extras this activity was started with, under the same keys
        // createIntent writes, into the five-argument payment-info args. The two middle arguments
        // are always null here.
        val args = PaymentInfoActivity.createArgs(
            intent.getStringExtra("partnerId"),
            intent.getStringExtra("ib_partner_id"),
            null,
            null,
            intent.getStringExtra("partnerName")
        )
        PaymentInfoActivity.start(
            this,
            args
        )
    }

    private fun onProductCardClicked(item: AllocatePendingPaymentOrderItem) {
        // Tracking happens for every tapped card, even one whose type leads nowhere below.
        viewModel.trackPendingOrderViewed(item)

        // Advance bookings open the chat by scheme id, and order requests open order details by
        // order id. Any other item type does nothing after tracking.
        when (val data = item.pendingOrderData) {
            is PaymentListItem.AdvanceBookingViewData -> {
                openChat(data.schemeId)
            }

            is PaymentListItem.OrderRequestViewData -> {
                openPartnerPayments(data.orderId)
            }

            else -> {}
        }
    }

    private fun onSessionExpired() {
        externalCommunication.navigateToSessionExpired(this)
    }

    private fun openChat(schemeId: String?) {
        externalCommunication.openGarviDor(
            context = this,
            schemeId = schemeId.orEmpty()
        )
    }

    private fun openDialer(phone: String?) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            // A null phone yields "tel:" with no number, so the dialer opens empty.
            intent.data = Uri.parse("tel:${phone.orEmpty()}")
            startActivity(intent)
        } catch (e: Exception) {
            // If starting the dial intent throws, for example when no app handles ACTION_DIAL, the
            // error is only printed and the user stays on this screen.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // externalCommunication can be used here because Hilt injects it during super.onCreate.
        setAppLocale(this, externalCommunication.getLanguage())

        setContent {
            AppTheme {
                AlneZoScreen(
                    viewModel,
                    onBackPress = {
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    navigateToAccountDetails = {
                        navigateToPaymentDetails()
                    },
                    onSessionExpired = {
                        onSessionExpired()
                    },
                    onProductCardClicked = { pendingOrderItem ->
                        onProductCardClicked(pendingOrderItem)
                    },
                    callDc = { phone ->
                        openDialer(phone = phone)
                    }
                )
            }
        }

        // The callback is enabled from the start, so system back always sets RESULT_OK before
        // finishing.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on first show and again after returning from payment details, chat, order details
        // or the dialer, so the list reflects any changes made there.
        viewModel.getPendingPaymentsSummary()
    }

    companion object {
        data class Args(
            val partnerId: String?,
            val ibPartnerId: String?,
            val partnerName: String?
        )

        fun createArgs(
            partnerId: String?,
            ibPartnerId: String?,
            partnerName: String?
        ) = Args(
            partnerId = partnerId,
            ibPartnerId = ibPartnerId,
            partnerName = partnerName
        )

        fun createIntent(context: Context, args: Args): Intent {
            val intent = Intent(context, AllocateOrdersPaymentActivity::class.java)
            /**
             * These keys must match the getStringExtra keys used in navigateToPaymentDetails. A
             * null value is stored as a null extra and read back as null.
             */
            intent.putExtra("partnerId", args.partnerId)
            intent.putExtra("ib_partner_id", args.ibPartnerId)
            intent.putExtra("partnerName", args.partnerName)
            return intent
        }

        fun start(context: Context, args: Args) {
            context.startActivity(createIntent(context, args))
        }
    }
}
