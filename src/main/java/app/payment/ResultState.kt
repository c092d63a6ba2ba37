/*
 * Outcome of a payment, where each state wraps the same PGPaymentResult type.
 */
package app.payment

sealed class ResultState {
    data class Success(val result: PGPaymentResult) : ResultState()
    data class Failed(val result: PGPaymentResult) : ResultState()
    data class Pending(val result: PGPaymentResult) : ResultState()
}
