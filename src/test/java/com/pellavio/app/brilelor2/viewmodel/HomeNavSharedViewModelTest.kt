/*
 * Drives the shared view model directly, with no screen. Tab names go in through onTabChange, and
 * the tab shown is read as the last value that homeActions replays. Back presses are collected
 * from onBackPressed on the main dispatcher. Each read first idles Robolectric's main looper so
 * that posted updates have landed.
 */
package com.pellavio.app.brilelor2.viewmodel

import android.os.Looper
import homenav.HomeNavActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's bottom tabs and the drawer's tab items go through this shared view model:
 * the tab shown, leaving the ledger, and what back does on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNavSharedViewModelTest {
    private val viewModel = HomeNavSharedViewModel()

    /**
     * last() throws on an empty replay cache, so at least one tab must already have been emitted;
     * the first assertion shows Offers is there before any call.
     */
    private fun currentTab(): HomeNavActions {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.homeActions.replayCache.last()
    }

    @Test
    fun tabsSwitchByNameAndTheLedgerRetriesTheTabItLeft() {
        assertEquals(HomeNavActions.Offers, currentTab())
        viewModel.onTabChange("sell_to_farmer")
        assertEquals(HomeNavActions.SellToFarmer, currentTab())
        viewModel.onTabChange("ledger")
        assertEquals(HomeNavActions.Ledger, currentTab())
        // Retrying from the ledger re-emits SellToFarmer, the tab shown before Ledger.
        viewModel.retryLastHomeAction()
        assertEquals(HomeNavActions.SellToFarmer, currentTab())
        viewModel.onTabChange("buy_products")
        assertEquals(HomeNavActions.BuyProducts, currentTab())
        // A name with no matching tab leaves BuyProducts in place.
        viewModel.onTabChange("unknown")
        assertEquals(HomeNavActions.BuyProducts, currentTab())
    }

    @Test
    fun backFinishesOnlyFromOffersAndOtherwiseReturnsToOffers() {
        val backEvents = mutableListOf<Boolean>()
        // Main.immediate starts the collector at once on the main thread, so it is subscribed
        // before the first back press.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.onBackPressed.collect { backEvents.add(it) } }

        viewModel.onTabChange("chat")
        assertEquals(HomeNavActions.Chat, currentTab())
        // From Chat, back switches to Offers and emits no back event.
        viewModel.onBackPressed()
        assertEquals(HomeNavActions.Offers, currentTab())
        assertEquals(emptyList<Boolean>(), backEvents)

        // From Offers, back emits true, which is collected only after the looper is idled.
        viewModel.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), backEvents)
        // Cancelling stops the collector so that it does not outlive the test.
        scope.cancel()
    }
}
