/*
 * Pairs an OutstandingCredit with its LedgerViewData in one immutable value.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.OutstandingCredit

data class DCData(
    val outstandingCredit: OutstandingCredit,
    val ledgerViewData: LedgerViewData
)
