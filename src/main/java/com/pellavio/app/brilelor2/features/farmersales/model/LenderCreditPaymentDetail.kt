/*
 * Holds the amounts settled against each lender charge, plus any advance payment.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class LenderCreditPaymentDetail(
    val principalSettled: Double,
    val interestSettled: Double,
    val processingFeeSettled: Double,
    val penaltySettled: Double,
    val advancePayment: Double
)
