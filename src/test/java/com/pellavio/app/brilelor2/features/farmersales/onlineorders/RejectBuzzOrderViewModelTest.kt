/*
 * Drives RejectBuzzOrderViewModel against FakeOnlineOrdersRepository, whose calls list records
 * each request and whose preset ApiResults answer them. Each test builds the view model through
 * viewModel(), which seeds two rejection reasons and starts collecting rejectScreenUiEvent into
 * events before the first settle(). Assertions then read both the recorded call strings and the
 * one collected event.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders

import androidx.lifecycle.SavedStateHandle
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetRejectionReasonListUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.RejectBuzzOrderUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderRejectionReasonEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.analytics.BuzzOrderAnalytics
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.RejectBuzzOrderViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states.RejectOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states.RejectScreenUiEvents
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import error.ErrorDetails
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import orders.OnlineOrderMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rejecting an order request with a reason: the request's reasons are loaded, "out of stock"
 * rejects without closing the request so an SO can still be offered, and "price mismatch" asks
 * on a sheet first without calling the backend.
 */
@RunWith(RobolectricTestRunner::class)
class RejectBuzzOrderViewModelTest {
    private val repository = FakeOnlineOrdersRepository()
    /**
     * The collector launched on this scope keeps running between calls, so tearDown cancels it to
     * stop it outliving the test.
     */
    private val scope = MainScope()
    /**
     * Each test builds one view model, so single() below expects exactly one emitted event in this
     * list.
     */
    private val events = mutableListOf<RejectScreenUiEvents>()

    @Before
    fun setUp() = startFirebase()

    @After
    fun tearDown() = scope.cancel()

    private fun viewModel(): RejectBuzzOrderViewModel {
        // Set before construction because the view model asks for its reasons on start; this order
        // is the order asserted in reasonList.
        repository.rejectionReasons = ApiResult.Success(
            listOf(OrderRejectionReasonEntity("Out of stock", "OUT_OF_STOCK"), OrderRejectionReasonEntity("Price", "PRICE_MISMATCH"))
        )
        return RejectBuzzOrderViewModel(
            GetRejectionReasonListUseCase(repository),
            OnlineOrderMapper(),
            RejectBuzzOrderUseCase(repository),
            AcceptBuzzOrderNotificationUseCase(repository),
            BuzzOrderAnalytics(quietAnalytics()),
            BrilelorFirebaseUtils,
            SavedStateHandle(mapOf("order_request_number" to "OR-9")),
        ).also { viewModel ->
            scope.launch { viewModel.rejectScreenUiEvent.collect { events += it } }
            // The collector is launched before settling so no event emitted after construction is
            // missed.
            settle()
        }
    }

    @Test
    fun outOfStockKeepsTheRequestOpenAndOffersAnSo() {
        // Set before viewModel() so the answer is ready when the reason is picked; the sheet below
        // reports its "250" as payableAmount and isPayable as true.
        repository.reject = ApiResult.Success(RejectBuzzOrderEntity(false, true, "250", "1200", null))
        val viewModel = viewModel()
        assertTrue(repository.calls.contains("rejection reasons ORDER_REQUEST"))
        assertEquals(listOf("OUT_OF_STOCK", "PRICE_MISMATCH"), viewModel.uiState.value.reasonList.map { it.code })

        viewModel.onRejectionReasonSelected(ErrorDetails("Out of stock", "OUT_OF_STOCK"), "")
        settle()

        // The string carries "OR-9" from the SavedStateHandle, the status, the reason code and
        // false.
        assertTrue(repository.calls.contains("reject OR-9 VENDOR_REJECTED OUT_OF_STOCK false"))
        // single() fails if no event or more than one was emitted, and the cast fails for any
        // other event type.
        val sheet = (events.single() as RejectScreenUiEvents.ShowRejectionBottomSheet).sheetState
        assertEquals("250", (sheet as RejectOrderSheetState.NoStockSheet).payableAmount)
        assertTrue(sheet.isPayable)
    }

    @Test
    fun priceMismatchAsksFirst() {
        val viewModel = viewModel()
        viewModel.onRejectionReasonSelected(ErrorDetails("Price", "PRICE_MISMATCH"), "")
        settle()

        // The trailing space makes this match only reject calls, not the "rejection reasons" call
        // recorded at start-up.
        assertFalse(repository.calls.any { it.startsWith("reject ") })
        // The price-mismatch sheet is referenced without arguments, unlike NoStockSheet, so it is
        // compared directly.
        assertEquals(
            RejectOrderSheetState.PriceMismatchSheet,
            (events.single() as RejectScreenUiEvents.ShowRejectionBottomSheet).sheetState
        )
    }
}
