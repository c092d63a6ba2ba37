/*
 * Passes ledger UI clicks and transaction-detail close requests between components as one-shot
 * events. Callers use the methods, and observers watch each SingleLiveEvent.
 */
package com.pellavio.app.brilelor2.features.ledger

import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransaction
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import credit.CreditOutstanding

class LedgerEventHub {

    val clickedCredit = SingleLiveEvent<CreditOutstanding>()
    val clickedTransaction = SingleLiveEvent<LedgerTransaction>()
    val transactionDetailClose = SingleLiveEvent<Unit>()

    fun closeTransactionDetail() {
        // Unit only signals that a close happened.
        transactionDetailClose.value = Unit
    }

    fun onCreditClicked(credit: CreditOutstanding) {
        clickedCredit.value = credit
    }

    fun onTransactionClicked(transaction: LedgerTransaction) {
        clickedTransaction.value = transaction
    }
}
