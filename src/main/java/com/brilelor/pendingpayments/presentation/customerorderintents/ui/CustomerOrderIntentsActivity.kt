/*
 * Hosts the order-intents Compose screen in the app theme and gives it the ViewModel and its
 * callbacks: dialing a number, finishing, opening the order-allocation screen and handling an
 * expired session. The data is reloaded on each resume, so the list refreshes when the user
 * returns from another screen.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brilelor.core_ui.theme.AppTheme
import com.brilelor.pendingpayments.presentation.alnezo.ui.AllocateOrdersPaymentActivity
import com.brilelor.pendingpayments.presentation.customerorderintents.CustomerOrderIntentsViewModel
import communication.ExternalCommunication
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CustomerOrderIntentsActivity : HiltCustomerOrderIntentsActivity() {
    /**
     * The activity-scoped ViewModel survives configuration changes, so its state and event flows
     * outlive each setContent.
     */
    private val viewModel by viewModels<CustomerOrderIntentsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                CustomerOrderIntentsScreen(
                    viewModel = viewModel,
                    callDc = ::openDialer,
                    onBackPress = ::finish,
                    navigateToPendingOrders = ::navigateToPendingOrders,
                    onSessionExpired = ::onSessionExpired,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate on first start and again whenever the activity returns to the
        // foreground.
        viewModel.getCustomerOrderIntents()
    }

    private fun navigateToPendingOrders(ibCustomerId: String, partnerId: String?, partnerName: String?) {
        // createArgs takes the partner id first and the customer id second, which is not the order
        // of this method's parameters.
        val args = AllocateOrdersPaymentActivity.createArgs(
            partnerId,
            ibCustomerId,
            partnerName,
        )
        AllocateOrdersPaymentActivity.start(this, args)
    }

    private fun onSessionExpired() {
        externalCommunication.navigateToSessionExpired(this)
    }

    private fun openDialer(phoneNumber: String?) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            // A null number becomes an empty tel: URI, so the dialer opens with no number filled
            // in.
            intent.data = Uri.parse("tel:${phoneNumber.orEmpty()}")
            startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Hilt fills this field, and the session-expired callback needs it.
     */
    @Inject
    internal lateinit var externalCommunication: ExternalCommunication
}
