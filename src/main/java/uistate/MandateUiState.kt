package uistate

import state.PaymentRequestState

/**
 * The waiting screen's state while a mandate request counts down.
 */
data class MandateUiState(
    val upiId: String = "",
    val date: String = "",
    val hours: String = "00",
    val minutes: String = "00",
    val seconds: String = "00"
) {
    val paymentRequestState: PaymentRequestState
        get() = PaymentRequestState(
            upiId = upiId,
            sentDate = date,
            hours = hours,
            minutes = minutes,
            seconds = seconds
        )
}
