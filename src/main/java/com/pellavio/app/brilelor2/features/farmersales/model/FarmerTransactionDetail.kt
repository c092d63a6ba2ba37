/*
 * Bundles one sale to a farmer; every field after farmerDetails is optional and defaults to null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class FarmerTransactionDetail(
    val date: String,
    val amount: Double,
    val paymentModes: List<UsedPaymentMode>,
    var productsSoldToFarmer: List<ProductSoldToFarmer>,
    val farmerDetails: FarmerDetails,
    val status: PosPaymentStatus? = null,
    val loanIds: List<String>? = null,
    val lenderCreditPaymentDetail: LenderCreditPaymentDetail? = null,
    val coupon: Coupon? = null,
    val couponCreditNote: String? = null,
    val paidTo: PaidTo? = null
)
