package app.payment.viewdata

/**
 * One of the pending-payment summaries: a lone new order, a new order with other open intents, or
 * all pending payments.
 */
sealed interface PaymentSummaryItem
