/*
 * Tests AutoPayMapper under Robolectric. mapMandate merges one service mandate with the AutoDebit
 * dates into an entity, and mapMandates does this per list entry. A null mandate gives an entity
 * with an empty status and no error.
 */
package com.brilelor.autopay.data.mapper

import com.brilelor.autopay.data.model.response.AutoDebit
import com.brilelor.autopay.data.model.response.AutoPayApiResponse
import com.brilelor.autopay.data.model.response.AutoPayError
import com.brilelor.autopay.data.model.response.AutoPayMandate
import com.brilelor.autopay.data.model.response.UpiMetaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the AutoPay screens read of a mandate the service returns. */
@RunWith(RobolectricTestRunner::class)
class AutoPayMapperTest {
    private val mapper = AutoPayMapper()
    /**
     * Holds the due date, then the next due date; every mapped mandate here takes both from this
     * one value.
     */
    private val debit = AutoDebit("2026-12-20", "2027-01-20")

    /**
     * A given error text is nested in the meta data as an AutoPayApiResponse wrapping an
     * AutoPayError; without one, that response is null.
     */
    private fun mandate(status: String, error: String? = null) = AutoPayMandate(
        createdAt = "2026-12-16T01:02:03.000000Z",
        id = 7,
        metaData = UpiMetaData("farmer@upi", error?.let { AutoPayApiResponse(AutoPayError(it)) }),
        selected = true,
        status = status,
        expiryAt = null
    )

    @Test
    fun mandateCarriesUpiIdStatusDebitDatesAndServiceError() {
        val entity = mapper.mapMandate(mandate("SETUP_FAILED", "VPA invalid"), debit)
        assertEquals(7, entity.id)
        assertEquals("farmer@upi", entity.upiId)
        assertEquals("SETUP_FAILED", entity.status)
        assertEquals("2026-12-20", entity.dueDate)
        assertEquals("2027-01-20", entity.nextDueDate)
        // The nested error text comes out flat as errorResponse.
        assertEquals("VPA invalid", entity.errorResponse)
    }

    @Test
    fun missingMandateIsNotSetUpAndListsKeepOrder() {
        val empty = mapper.mapMandate(null, null)
        assertEquals("", empty.status)
        assertNull(empty.errorResponse)
        val list = mapper.mapMandates(listOf(mandate("MANDATE_ACTIVE"), mandate("MANDATE_EXPIRED")), debit)
        assertEquals(listOf("MANDATE_ACTIVE", "MANDATE_EXPIRED"), list.map { it.status })
        // Both entries get the same due date because one debit is passed for the whole list.
        assertEquals(listOf("2026-12-20", "2026-12-20"), list.map { it.dueDate })
    }
}
