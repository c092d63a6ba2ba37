/*
 * Builds OnlineOrdersViewModel over FakeOnlineOrdersRepository, with every use case backed by the
 * same fake and a do-nothing analytics and PDF layer. The dispatcher provider returns
 * Dispatchers.Main, so all work runs on the Robolectric main looper that settle drives. Screen
 * arguments go in as SavedStateHandle pairs. The paged list loads only while something collects
 * it, which showList does through an AsyncPagingDataDiffer. Tests then read uiState and the fake's
 * recorded calls, and event flows are collected in a MainScope that tearDown cancels.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders

import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.CheckSoCreationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetNotifiedStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrderRequestUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrdersUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderCountUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderStatsUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetReasonListUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.NotifyMeUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.RejectBuzzOrderUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.UpdateOrderStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuyerViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import app.ui.contract.UserSessionContract
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Online orders (list, sale loss, notify-me, accepting a request): the list asks the backend for
 * the chosen status and day window, the sale-loss screen lists the rejected and expired requests,
 * a 404 switches to the "notify me" section, and accepting a request without an SO sends the
 * ledger settlement and reports the acceptance.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineOrdersViewModelTest {
    /**
     * A new fake for each test; its calls list is what most asserts read.
     */
    private val repository = FakeOnlineOrdersRepository()
    private val scope = MainScope()

    @Before
    fun setUp() = startFirebase()

    @After
    fun tearDown() = scope.cancel()

    /**
     * The vararg pairs become the saved state, so each test names only the arguments it needs, and
     * session defaults to BrilelorFirebaseUtils.
     */
    private fun viewModel(vararg args: Pair<String, Any>, session: UserSessionContract = BrilelorFirebaseUtils) = OnlineOrdersViewModel(
        GetOnlineOrdersUseCase(repository),
        GetOnlineOrderRequestUseCase(repository),
        UpdateOrderStatusUseCase(repository),
        GetReasonListUseCase(repository),
        GetNotifiedStatusUseCase(repository),
        NotifyMeUseCase(repository),
        GetOrderCountUseCase(repository),
        CheckSoCreationUseCase(repository),
        RejectBuzzOrderUseCase(repository),
        GetOrderStatsUseCase(repository),
        AcceptBuzzOrderNotificationUseCase(repository),
        OnlineOrdersAnalytics(quietAnalytics()),
        OnlineOrderMapper(),
        PlainLinks,
        object : DispatcherProvider {
            // Main rather than a background dispatcher, so no work escapes the looper that settle
            // idles.
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.Main
        },
        session,
        SavedStateHandle(mapOf(*args)),
    )

    /** Shows the paged list as a screen would, so the pager loads its first page. */
    private fun showList(viewModel: OnlineOrdersViewModel) {
        // Both dispatchers are Main, so the differ's diffing and page collection also run under
        // settle.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<OnlineOrderViewData>() {
                // Items match by id and count as unchanged when equal.
                override fun areItemsTheSame(oldItem: OnlineOrderViewData, newItem: OnlineOrderViewData) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: OnlineOrderViewData, newItem: OnlineOrderViewData) = oldItem == newItem
            },
            object : ListUpdateCallback {
                // List updates are ignored here; only the page loads that reach the fake matter.
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.Main,
        )
        // collectLatest drops the previous PagingData when a new one arrives, so a list rebuilt
        // after a filter change replaces the old one.
        scope.launch { viewModel.orderList.collectLatest { differ.submitData(it) } }
        settle()
    }

    /**
     * Formats the date daysAgo days before now as yyyy-MM-dd in the device time zone. For example,
     * day(0) is today and day(7) is a week earlier.
     */
    private fun day(daysAgo: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        .format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)))

    @Test
    fun theListAsksForTheChosenStatusAndDayWindow() {
        // The order type from saved state is the last argument of every list request.
        val viewModel = viewModel("screenType" to "pho", "Online Order Type" to "DOORSTEP")
        showList(viewModel)

        // A pending-orders deep link preselects the pending status; no day window yet.
        assertEquals(AppStringResources.acceptance_pending, viewModel.uiState.value.statusFilterText)
        // This is page 1 with status PENDING, no from or to date, and type DOORSTEP.
        assertTrue(repository.calls.contains("orders 1 PENDING null null DOORSTEP"))

        // "Last 7 days" holds the day count 7: the window runs from 7 days ago to today.
        viewModel.setTimeFilter(AppStringResources.last_7_days, "7")
        settle()
        // last picks the most recent list request, which is the one the filter change made.
        assertEquals("orders 1 PENDING ${day(7)} ${day(0)} DOORSTEP", repository.calls.last { it.startsWith("orders") })
    }

    @Test
    fun theSaleLossListShowsRejectedAndExpiredRequests() {
        // The sale-loss flag switches the list to the requests call, with two rejected statuses
        // joined by a comma.
        val viewModel = viewModel("Online Order Type" to "DOORSTEP", "is_sale_loss_screen" to true)
        showList(viewModel)
        assertTrue(repository.calls.contains("requests 1 AUTO_REJECTED,VENDOR_REJECTED null null DOORSTEP"))
        // No plain orders call is made on this screen.
        assertFalse(repository.calls.any { it.startsWith("orders") })
    }

    @Test
    fun aMissingServiceOffersNotifyMeAndShowsARecordedInterest() {
        // A 404 on the list marks the service as missing.
        repository.orders = ApiResult.Failure(404, "Not found")
        val viewModel = viewModel("Online Order Type" to "SELF_PICKUP")
        showList(viewModel)
        // The first load's 404 turns isHyperLocalAvailable off before any notify-me.
        assertFalse(viewModel.uiState.value.isHyperLocalAvailable)
        assertFalse(viewModel.uiState.value.alreadyNotified)

        // The interest endpoint answers 404 while the dealer's interest is already recorded: the
        // status is fetched again and its "notified" flag shows. (A successful notify-me reads the
        // signed-in user for analytics, which needs the app's own Application.)
        repository.notifyMeResult = ApiResult.Failure(404, "Not found")
        // A map with notified set to true is the success body the view model reads the flag from.
        repository.notifiedStatus = ApiResult.Success(mapOf("notified" to true))
        viewModel.notifyMe()
        settle()
        assertTrue(repository.calls.containsAll(listOf("notify me", "notified status")))
        assertTrue(viewModel.uiState.value.alreadyNotified)
    }

    @Test
    fun acceptingARequestWithoutSoSendsTheLedgerSettlement() {
        // Both the SO check and the accept succeed, so the accept flow runs to the end without a
        // failure branch.
        repository.soCheck = ApiResult.Success(RejectBuzzOrderEntity(false, false, "0", null, null))
        repository.accept = ApiResult.Success(AcceptBuzzOrderEntity(true, false, null, null))
        val viewModel = viewModel("Online Order Type" to "DOORSTEP")
        val accepted = mutableListOf<Boolean>()
        // Collection starts before the click so the acceptance event is caught.
        scope.launch { viewModel.orderAcceptedEvent.collect { accepted += it } }
        settle()

        // The view data's request number is what the SO check and the accept carry.
        viewModel.onOrderRequestAcceptClicked(request("OR-5"))
        settle()

        // The SO check runs first and is keyed by the request number.
        assertTrue(repository.calls.contains("so check OR-5"))
        // No SO and no bank settlement (Remote Config default): accepted at once, settled to the ledger.
        assertTrue(repository.calls.contains("accept OR-5 false LEDGER false"))
        // A single false arrives on orderAcceptedEvent.
        assertEquals(listOf(false), accepted)
    }

    @Test
    fun bankSettlementFollowsTheSettingNotTheSignIn() {
        // Signed in, while bank settlement stays off (Remote Config default).
        val signedIn = object : UserSessionContract by BrilelorFirebaseUtils {
            override val isLoggedIn = true
        }
        // session replaces the default only for this view model.
        val viewModel = viewModel("Online Order Type" to "DOORSTEP", session = signedIn)
        settle()
        // bankSettlementEnabled stays false even though isLoggedIn is true.
        assertFalse(viewModel.uiState.value.bankSettlementEnabled)
    }

    /**
     * Builds a pending DOORSTEP order request with id 5 and the given number. Its money fields are
     * strings, and most other fields are empty, zero or null.
     */
    private fun request(number: String) = OnlineOrderViewData(
        id = 5, orderRequestNumber = number, fullDisplayAddress = "", status = "PENDING", price = "100",
        discount = "0", totalPrice = "100", orderDetails = emptyList(), deliveredOn = null, createdAt = "",
        updatedAt = "", address = null, orderedDateTime = "", expiryInSecs = 0, isExpired = false,
        orderStatusResId = 0, shippingCharges = "", statusTimeLine = emptyList(), priceWithoutShipping = "",
        couponDetails = null, farmerGroupLeader = "", distanceFromOrderOrigin = 0, insurancePrice = null,
        itemTotal = null, payableAmount = null, totalOrderValue = null, isLenderCredit = null, type = "DOORSTEP",
        buyerDetails = BuyerViewData(1, "Ramesh", "9876543210", null), isOrderRequest = true, costToDc = "",
        profitMargin = "", costToDcFormatted = "", profitMarginFormatted = "",
    )
}
