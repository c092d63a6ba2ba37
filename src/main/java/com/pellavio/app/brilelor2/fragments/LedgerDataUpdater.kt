/*
 * Passes each ledger value, including null, to the fragment's updateLedgerData, so the update can
 * be passed around as a function.
 */
package com.pellavio.app.brilelor2.fragments

import com.pellavio.app.brilelor2.features.home.presentation.model.LedgerViewData

private class LedgerDataUpdater(private val fragment: HomeFragment) : (LedgerViewData?) -> Unit {
    override fun invoke(data: LedgerViewData?) {
        fragment.updateLedgerData(data)
    }
}
