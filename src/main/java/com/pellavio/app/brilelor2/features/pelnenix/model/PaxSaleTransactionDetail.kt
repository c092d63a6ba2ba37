package com.pellavio.app.brilelor2.features.pelnenix.model

import gd.c_2

/**
 * Pax Transaction - Sale Payment detail block.
 *
 * @property transactionType Transaction type (TransactionType)
 * @property billingRefNumber Billing reference number (BillingRefNo)
 * @property amount Payment amount (PaymentAmount)
 * @property mobileNumber Optional mobile number for E-Charge Slip (MobileNumberForEChargeSlip)
 * @property additionalInfo Optional split-info block (AdditionalInfo)
 */
data class PaxSaleTransactionDetail(
    @c_2("TransactionType")
    val transactionType: String,
    @c_2("BillingRefNo")
    val billingRefNumber: String,
    @c_2("PaymentAmount")
    val amount: String,
    @c_2("MobileNumberForEChargeSlip")
    val mobileNumber: String? = null,
    @c_2("AdditionalInfo")
    val additionalInfo: PaymentAdditionalInfo? = null
)
