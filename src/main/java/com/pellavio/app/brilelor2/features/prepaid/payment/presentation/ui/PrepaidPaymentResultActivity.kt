/*
 * Hosts the prepaid payment result screen in Compose and turns each screen callback into
 * navigation. Retry, back and error close this screen, success and autopay setup open the main
 * screen with a deeplink, and the home and order history buttons open their own screens.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import app.util.BrilelorNavigator

class PrepaidPaymentResultActivity : PrepaidPaymentBaseActivity(), PaymentScreenListener {

    /**
     * These are the extra keys; keyAmount, keyOrderId and keyOrderStatus are the ones the result
     * view model reads from its SavedStateHandle.
     */
    companion object Utils {
        const val keyResult = "keyResult"
        const val keyAmount = "keyAmount"
        const val keyOrderId = "keyOrderId"
        const val keyOrderStatus = "keyOrderStatus"
        const val KeyOrderStatusFromPaymentUpdate = "KeyOrderStatusFromPaymentUpdate"
        const val ResultOpenOrderHistory = "ResultOpenOrderHistory"

    }

    override fun onRetryClicked() {
        finish()
    }

    override fun onHomeClicked() {
        BrilelorNavigator.openMainActivity(this)
    }

    override fun showError() {
        finish()
    }

    override fun showSuccess() {
        BrilelorNavigator.openMainWithDeeplink(this)
    }

    override fun hideProgress() {
    }

    override fun onOrderHistoryClicked() {
        BrilelorNavigator.openOrderHistory(this)
    }

    override fun onBackPress() {
        finish()
    }

    override fun onAutoPaySetupClicked() {
        BrilelorNavigator.openMainWithDeeplink(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity passes itself as the callbacks, so every action on the screen lands in the
        // overrides above.
        setContent {
            AppTheme {
                SchemePaymentResultScreen(
                    callbacks = this@PrepaidPaymentResultActivity
                )
            }
        }
    }
}
