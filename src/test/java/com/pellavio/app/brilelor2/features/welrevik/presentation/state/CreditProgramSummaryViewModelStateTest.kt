package com.pellavio.app.brilelor2.features.welrevik.presentation.state

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The credit-programme summary shows the pending-applications card only while applications wait for the
 * dealer (CreditPortfolioJobTest sees it with two waiting): with none waiting, no card.
 */
class CreditProgramSummaryViewModelStateTest {

    @Test
    fun pendingApplicationCardShowsOnlyForAPositiveCount() {
        assertFalse(CreditProgramSummaryViewModelState(pendingApplicationCount = 0).toUiState().showPendingApplicationCard)
        assertTrue(CreditProgramSummaryViewModelState(pendingApplicationCount = 1).toUiState().showPendingApplicationCard)
    }
}
