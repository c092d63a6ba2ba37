package app.payment.viewdata

/**
 * One of the pending-payment summaries the payment info screen shows at its top.
 */
interface PaymentSummaryItem
