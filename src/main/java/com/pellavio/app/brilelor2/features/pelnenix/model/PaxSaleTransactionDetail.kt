package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("TransactionType")
    val transactionType: String,
    @SerializedName("BillingRefNo")
    val billingRefNumber: String,
    @SerializedName("PaymentAmount")
    val amount: String,
    @SerializedName("MobileNumberForEChargeSlip")
    val mobileNumber: String? = null,
    @SerializedName("AdditionalInfo")
    val additionalInfo: PaymentAdditionalInfo? = null
)
