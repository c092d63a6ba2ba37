package com.brilelor.kyc.model

import com.brilelor.kyc.framework.model.AvailablePaymentMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rule: credit by lender is offered only with lender credit left and every ceiling price known. */
class SalePaymentMapperTest {
    private val modes = listOf(
        AvailablePaymentMode(1, "Cash", "Cash"),
        AvailablePaymentMode(2, "Credit by lender", "Credit by lender", isCredit = true)
    )

    private fun offered(credit: Double, allCeilingPrices: Boolean) =
        SalePaymentMapper().toPaymentModes(modes, credit, allCeilingPrices).map { it.id }

    @Test
    fun lenderCreditNeedsCreditLeftAndAllCeilingPrices() {
        assertEquals(listOf(1L, 2L), offered(500.0, true))
        assertEquals(listOf(1L), offered(0.0, true))
        assertEquals(listOf(1L), offered(500.0, false))
    }
}
