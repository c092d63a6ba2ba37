/*
 * ViewModel for prepaid payments that receives use cases for creating payment transactions,
 * recording gateway transaction results and converting amounts to paisa, plus prepaid and ledger
 * analytics and a SavedStateHandle. It holds three saved-state key names and three private shared
 * event streams, one each for UI, session and payment-process events.
 */
package app.prepaid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ordering.slabs.GetAmountInPaisaUseCase
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl
import com.pellavio.app.brilelor2.features.prepaid.payment.analytics.PrepaidPaymentAnalytics
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.CreatePrepaidPaymentTransactionUseCase
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.UpdateGatewayTransactionResultUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

class PrepaidPaymentViewModel(
    private val createABSPaymentTransactionUseCase: CreatePrepaidPaymentTransactionUseCase,
    private val updateGatewayTransactionResultUseCase: UpdateGatewayTransactionResultUseCase,
    private val getAmountInPaisaUseCase: GetAmountInPaisaUseCase,
    private val iAnalytics: PrepaidPaymentAnalytics,
    private val savedStateHandle: SavedStateHandle,
    private val ledgerAnalytics: LedgerAnalyticsImpl
) : ViewModel() {

    /**
     * Values stored in savedStateHandle under these names survive process recreation, so renaming
     * a key loses anything saved under the old name.
     */
    private val keyOrderRequestID = "KEY_ORDER_REQUEST_ID"
    private val keyOrderRequestStatus = "KEY_ORDER_REQUEST_STATUS"
    private val keyOrderAmountInRupees = "KEY_ORDER_AMOUNT_IN_RUPEES"

    /**
     * Built with default arguments, so there is no replay and no buffer: emit suspends until every
     * collector has taken the event, and an event emitted with no collector is dropped.
     */
    private val _uiEvent = MutableSharedFlow<PrepaidPaymentUIEvent>()
    private val _sessionEvent = MutableSharedFlow<PrepaidPaymentSessionEvent>()
    private val _paymentProcessStateEvent =
        MutableSharedFlow<PrepaidPaymentProcessStateEvent>()
}
