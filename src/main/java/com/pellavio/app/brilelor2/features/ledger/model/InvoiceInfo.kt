/*
 * Invoice identifier pair; the number may be null, the Long id not.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class InvoiceInfo(val invoiceId: Long, val invoiceNumber: String?)
