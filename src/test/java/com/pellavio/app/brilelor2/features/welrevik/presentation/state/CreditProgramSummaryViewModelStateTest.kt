package com.pellavio.app.brilelor2.features.welrevik.presentation.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The credit-programme summary shows the pending-applications card only while applications wait
 * for the dealer, and carries the summary amounts over unchanged.
 */
class CreditProgramSummaryViewModelStateTest {

    @Test
    fun pendingApplicationCardShowsOnlyForAPositiveCount() {
        assertFalse(CreditProgramSummaryViewModelState(pendingApplicationCount = 0).toUiState().showPendingApplicationCard)
        assertFalse(CreditProgramSummaryViewModelState(pendingApplicationCount = -1).toUiState().showPendingApplicationCard)
        assertTrue(CreditProgramSummaryViewModelState(pendingApplicationCount = 3).toUiState().showPendingApplicationCard)
    }

    @Test
    fun summaryAmountsPassThroughAndMissingCreditNoteDateIsEmpty() {
        val ui = CreditProgramSummaryViewModelState(
            totalRepaidAmount = "₹1,500",
            securityAmountReceived = "₹200",
            securityAmountSettled = "₹50",
            isLoading = false,
        ).toUiState()

        assertEquals("₹1,500", ui.totalRepaidAmount)
        assertEquals("₹200", ui.securityAmountReceived)
        assertEquals("₹50", ui.securityAmountSettled)
        assertEquals("", ui.lastCreditNoteCreationDate)
        assertFalse(ui.isLoading)
    }
}
