/*
 * Groups the outstanding summary rows with the credit lines, both held as non-null lists.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.pellavio.app.brilelor2.model.SummaryItem

data class OutstandingInfo(
    val outstandingDetails: List<SummaryItem>,
    val creditLines: List<CreditLine>
)
