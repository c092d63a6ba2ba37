/*
 * Defines the closed set of payment screen states: no action, a snackbar message, or a transaction
 * outcome of success, pending or failure, each outcome carrying the last transaction amount when
 * known.
 */
package app.format

import java.math.BigDecimal

sealed class PaymentUiState {

    object NoOp : PaymentUiState()

    data class ShowSnackBar(val message: String) : PaymentUiState()

    sealed class TransactionResult : PaymentUiState() {

        data class Success(
            val lastTxnAmount: BigDecimal?,
            val isOfflinePayment: Boolean?,
            val bookingOrderId: String?
        ) : TransactionResult()

        data class Pending(
            val lastTxnAmount: BigDecimal?
        ) : TransactionResult()

        data class Failed(
            val message: String,
            val lastTxnAmount: BigDecimal?
        ) : TransactionResult()
    }
}
