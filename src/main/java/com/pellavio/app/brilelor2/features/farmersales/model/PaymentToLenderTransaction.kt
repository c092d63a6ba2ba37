/*
 * Describes one payment made to a lender, parsed from JSON by Moshi with each property mapped to a
 * snake_case key. As TemplateData it supplies the two checks a list differ uses: whether two
 * entries are the same payment, and whether a shown entry must be redrawn.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.model.TemplateData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use an adapter generated at build time for this class.
 */
@JsonClass(generateAdapter = true)
data class PaymentToLenderTransaction(
    @Json(name = "id") val transactionId: Long,
    @Json(name = "payment_date") val date: String,
    @Json(name = "payment_mode") val paymentMode: String,
    @Json(name = "payment_amount") val amount: Double,
    @Json(name = "principal") val principal: Double,
    @Json(name = "interest") val interest: Double,
    @Json(name = "processing_fee") val processingFee: Double,
    @Json(name = "penal_interest") val penaltyAmount: Double,
    @Json(name = "advance_amount") val advancePayment: Double,
    @Json(name = "paid_to") val paidTo: PaidTo?,
    @Json(name = "status") val paymentStatus: String?,
    @Json(name = "settlement_date") val settlementDate: String?,
    @Json(name = "upi_transaction_id") val upiTransactionId: String?
) : BaseFarmerTransaction, TemplateData {
    /**
     * Identity rests on transactionId alone, so entries with ids 42 and 42 count as one item even
     * if their amounts differ.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is PaymentToLenderTransaction && transactionId == templateData.transactionId
    }

    /**
     * Compares id, date, mode, amount, principal, interest, payee, status, settlement date and UPI
     * id; processingFee, penaltyAmount and advancePayment are not compared, so a change only in
     * those reports unchanged contents.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is PaymentToLenderTransaction
                && transactionId == templateData.transactionId
                && date == templateData.date
                && paymentMode == templateData.paymentMode
                && amount == templateData.amount
                && principal == templateData.principal
                && interest == templateData.interest
                && paidTo == templateData.paidTo
                && paymentStatus == templateData.paymentStatus
                && settlementDate == templateData.settlementDate
                && upiTransactionId == templateData.upiTransactionId
    }
}
