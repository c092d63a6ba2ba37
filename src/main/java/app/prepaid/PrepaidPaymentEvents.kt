package app.prepaid

/**
 * Event types PrepaidPaymentViewModel's flows carry; nothing emits or reads one yet, so they carry
 * no members.
 */
sealed class PrepaidPaymentUIEvent

sealed class PrepaidPaymentSessionEvent

sealed class PrepaidPaymentProcessStateEvent
