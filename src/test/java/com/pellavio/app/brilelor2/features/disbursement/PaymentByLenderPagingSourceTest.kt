/*
 * Tests PaymentByLenderPagingSource with a fake apiCall. The fake records each (offset, size) in
 * `asked` and returns `rows` entities with ids from offset onward, or a failure when rows is null.
 * The source maps each page through toPayment. load runs a Refresh with a load size of 10 and
 * returns the page, or the error, that each test checks.
 */
package com.pellavio.app.brilelor2.features.disbursement

import androidx.paging.PagingSource
import com.pellavio.app.brilelor2.features.disbursement.entity.LenderDisbursementEntity
import com.pellavio.app.brilelor2.features.disbursement.ui.model.CreditOrder
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderPayment
import com.pellavio.app.brilelor2.features.disbursement.ui.model.Payment
import com.pellavio.app.brilelor2.features.disbursement.ui.model.Transaction
import com.pellavio.app.brilelor2.features.disbursement.utils.PaymentByLenderPagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/**
 * The lender-disbursement list pages: the offset asked for, the rows mapped into payments, when
 * the next page is asked for, and a failed page.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentByLenderPagingSourceTest {

    /**
     * Holds every (offset, size) the source asked for, in order.
     */
    private val asked = mutableListOf<Pair<Int, Int>>()

    /**
     * The day is id % 9 + 1, so it always has one digit. For example, id 3 gives "2024-01-04" and
     * id 9 gives "2024-01-01".
     */
    private fun entity(id: Int) = LenderDisbursementEntity(
        date = "2024-01-0${id % 9 + 1}",
        financedBy = "Lender",
        id = id,
        orderAmount = 1000.0,
        paidAmount = null,
        pendingAmount = 250.0,
        transactionDetails = LenderDisbursementEntity.TransactionDetails(null, "100", null),
        user = LenderDisbursementEntity.User("Farmer $id", id, "90000000$id", null),
    )

    private fun toPayment(e: LenderDisbursementEntity) = LenderPayment(
        transaction = Transaction(e.date, e.transactionDetails.securityAmount, e.financedBy, null),
        creditOrder = CreditOrder(e.date, e.orderAmount.toString(), e.user.fullName, e.user.phoneNumber, null),
        payment = Payment.Pending(e.pendingAmount.toString()),
    )

    /**
     * With rows 4 and key 10, the fake returns entities 10 through 13.
     */
    private fun source(rows: Int?) = PaymentByLenderPagingSource(
        apiCall = { offset, size ->
            asked += offset to size
            if (rows == null) ApiResult.Failure.ExceptionFailure(IllegalStateException("offline"))
            else ApiResult.Success((offset until offset + rows).map(::entity))
        },
        responseMapper = { list -> list.map(::toPayment) },
    )

    /**
     * load is a suspend function, so runBlocking waits for it. The Refresh asks for 10 rows with
     * placeholders off.
     */
    private fun load(source: PaymentByLenderPagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 10, false))
    }

    @Test
    fun fullPageMapsTheRowsAndAsksForTheNextOffset() {
        val page = load(source(rows = 10), key = null) as PagingSource.LoadResult.Page

        // A null key is asked for as offset 0 with size 10.
        assertEquals(listOf(0 to 10), asked)
        assertEquals(10, page.data.size)
        // Page index 3 holds entity id 3, so its name is "Farmer 3".
        assertEquals("Farmer 3", page.data[3].creditOrder.farmerName)
        assertTrue(page.data[0].payment is Payment.Pending)
        assertNull(page.prevKey)
        // A full page of 10 from offset 0 gives a next key of 10.
        assertEquals(10, page.nextKey)
    }

    @Test
    fun laterPageStartsAtItsOffsetAndAShortPageIsTheLast() {
        val page = load(source(rows = 4), key = 10) as PagingSource.LoadResult.Page

        assertEquals(listOf(10 to 10), asked)
        // The page's first row is the entity at the requested offset.
        assertEquals("Farmer 10", page.data.first().creditOrder.farmerName)
        // Four rows are fewer than the 10 asked for, so this page is the last.
        assertNull(page.nextKey)
    }

    @Test
    fun failedCallIsAPagingError() {
        val result = load(source(rows = null), key = null)

        // The failed call comes back as a LoadResult.Error and does not throw.
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
