/*
 * Builds BuzzOrderNotificationViewModel over FakeOnlineOrdersRepository and checks what it fetches
 * on start and what accepting sends. The fake records each request as a string. The order request
 * number comes in through SavedStateHandle, and after settle the view model has loaded the alert
 * data. onAcceptClicked followed by settle runs the accept. The accepted event is collected in a
 * MainScope that is cancelled after each test. The two tests differ only in the session: one uses
 * BrilelorFirebaseUtils as it is, and the other reports a signed-in user.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders

import androidx.lifecycle.SavedStateHandle
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetBuzzOrderNotificationDataUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.RejectBuzzOrderUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.BuzzOrderNotificationEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.analytics.BuzzOrderAnalytics
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.BuzzOrderNotificationViewModel
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import app.ui.contract.UserSessionContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import orders.OnlineOrderMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The full-screen alert of a new order request: it loads the request's items, and accepting a
 * request that needs no SO (with bank settlement off) accepts it at once and reports the
 * acceptance.
 */
@RunWith(RobolectricTestRunner::class)
class BuzzOrderNotificationViewModelTest {
    /**
     * A new fake for each test, so recorded calls and set results do not carry over between cases.
     */
    private val repository = FakeOnlineOrdersRepository()
    /**
     * Runs on the main looper, which settle drives, and is cancelled in tearDown so collectors end
     * with their test.
     */
    private val scope = MainScope()

    /**
     * Runs before each test, ahead of building any view model.
     */
    @Before
    fun setUp() = startFirebase()

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun acceptingARequestWithoutSoAcceptsAtOnce() {
        // Without this the fake answers the alert fetch with a 500 failure and the screen gets no
        // data to assert on.
        repository.buzzData = ApiResult.Success(
            BuzzOrderNotificationEntity(
                "OR-3", listOf(BuzzOrderNotificationEntity.OrderDetail("Urea", "45 kg", "2", null)), "540",
                BuzzOrderNotificationEntity.PriceSplit("500", "40"), "1", "2", "2026-12-16", "20", "Ramesh",
                "9876543210", false, false, false, "0", null
            )
        )
        // Read only when accept is called; left unset, the fake would answer with a 500 failure.
        repository.accept = ApiResult.Success(AcceptBuzzOrderEntity(true, false, null, null))
        val viewModel = BuzzOrderNotificationViewModel(
            GetBuzzOrderNotificationDataUseCase(repository),
            RejectBuzzOrderUseCase(repository),
            OnlineOrderMapper(),
            AcceptBuzzOrderNotificationUseCase(repository),
            BuzzOrderAnalytics(quietAnalytics()),
            BrilelorFirebaseUtils,
            SavedStateHandle(mapOf("order_request_number" to "OR-3")),
        )
        val accepted = mutableListOf<Boolean>()
        // Collection starts before settle so the acceptance event, emitted later, is not missed.
        scope.launch { viewModel.getOnOrderAccepted().collect { accepted += it } }
        settle()
        // The fetch used the request number taken from SavedStateHandle.
        assertTrue(repository.calls.contains("buzz OR-3"))
        assertEquals("Ramesh", viewModel.uiState.value.buzzOrderNotificationData?.farmerName)

        viewModel.onAcceptClicked()
        settle()
        // false, LEDGER, false are the ignoreExclusionCheck, orderType and dontAllowOkFarmers
        // values the accept carried.
        assertTrue(repository.calls.contains("accept OR-3 false LEDGER false"))
        // Exactly one event, with the value false, is emitted for the acceptance.
        assertEquals(listOf(false), accepted)
    }

    @Test
    fun aSignedInUserWithBankSettlementOffIsAcceptedAtOnce() {
        repository.buzzData = ApiResult.Success(
            BuzzOrderNotificationEntity(
                "OR-4", listOf(BuzzOrderNotificationEntity.OrderDetail("Urea", "45 kg", "2", null)), "540",
                BuzzOrderNotificationEntity.PriceSplit("500", "40"), "1", "2", "2026-12-16", "20", "Ramesh",
                "9876543210", false, false, false, "0", null
            )
        )
        repository.accept = ApiResult.Success(AcceptBuzzOrderEntity(true, false, null, null))
        // Signed in, while bank settlement stays off (Remote Config default).
        val signedIn = object : UserSessionContract by BrilelorFirebaseUtils {
            // Only isLoggedIn is overridden; every other member is delegated to
            // BrilelorFirebaseUtils.
            override val isLoggedIn = true
        }
        val viewModel = BuzzOrderNotificationViewModel(
            GetBuzzOrderNotificationDataUseCase(repository),
            RejectBuzzOrderUseCase(repository),
            OnlineOrderMapper(),
            AcceptBuzzOrderNotificationUseCase(repository),
            BuzzOrderAnalytics(quietAnalytics()),
            signedIn,
            SavedStateHandle(mapOf("order_request_number" to "OR-4")),
        )
        settle()

        viewModel.onAcceptClicked()
        settle()
        // This is the same request string as in the first test: signing in alone changes neither
        // the settlement nor the flags sent.
        assertTrue(repository.calls.contains("accept OR-4 false LEDGER false"))
    }
}
