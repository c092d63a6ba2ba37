package com.pellavio.app.brilelor2.utilities

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources

/**
 * The title of a ledger transaction's detail screen, by the transaction's document type
 * (payment, re-payment, credit-note); any other type is shown as transaction details.
 */
object ToolbarTitles {

    fun from(documentType: String?, context: Context): String = context.getString(
        when (documentType) {
            "payment" -> AppStringResources.payment_details
            "re-payment" -> AppStringResources.repayment
            "credit-note" -> AppStringResources.credit_note
            else -> AppStringResources.transaction_details
        }
    )

    fun getToolbarTitle(documentType: String?, context: Context): String = from(documentType, context)
}
