/*
 * Keeps the home screen's tab state, shared by the screens that use it. Tab names from onTabChange
 * become HomeNavActions on a state flow, while back presses and refreshes go out as one-off
 * shared-flow events. The current tab decides what back does. Opening Offers also triggers a
 * refresh one second later, and opening Ledger records the previous tab for retryLastHomeAction.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import homenav.HomeNavActions
import com.brilelor.androidbase.helper.callInViewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HomeNavSharedViewModel : ViewModel() {
    private var lastHomeAction: HomeNavActions? = null
    /**
     * Starts at Offers. A StateFlow ignores an emit equal to its current value, so choosing the
     * tab already shown sends collectors nothing.
     */
    private val _homeActionsFlow = MutableStateFlow<HomeNavActions>(HomeNavActions.Offers)
    val homeActions: SharedFlow<HomeNavActions>
        get() = _homeActionsFlow.asSharedFlow()

    /**
     * With no replay, an event sent while nothing is collecting is dropped rather than kept for
     * later collectors.
     */
    private val _onBackPressed = MutableSharedFlow<Boolean>()
    val onBackPressed: SharedFlow<Boolean>
        get() = _onBackPressed.asSharedFlow()

    private val _refreshHomeData = MutableSharedFlow<RefreshEvent>()
    val refreshHomeData: SharedFlow<RefreshEvent>
        get() = _refreshHomeData.asSharedFlow()

    var shouldRefreshHomeData = false

    fun handleNavigation(homeNavActions: HomeNavActions) {
        viewModelScope.launch {
            _homeActionsFlow.emit(homeNavActions)
        }
    }

    fun onBackPressed() {
        callInViewModelScope {
            // On Offers, the back press is passed up to the host. On any other tab, back returns
            // to Offers instead.
            when (_homeActionsFlow.value) {
                is HomeNavActions.Offers -> {
                    _onBackPressed.emit(true)
                }

                else -> {
                    onTabChange("offers")
                }
            }
        }
    }

    fun onTabChange(action: String) {
        when (action) {
            "ledger" -> {
                // Saved before navigating, so it holds the tab shown before Ledger, for example
                // Chat.
                lastHomeAction = _homeActionsFlow.value
                handleNavigation(HomeNavActions.Ledger)
            }

            "offers" -> {
                handleNavigation(HomeNavActions.Offers)
                // A separate coroutine lets onTabChange return at once. The refresh event follows
                // about 1000 ms after the Offers navigation.
                viewModelScope.launch {
                    delay(HOME_REFRESH_DELAY)
                    refreshHomeData()
                }
            }

            "sell_to_farmer" -> {
                handleNavigation(HomeNavActions.SellToFarmer)
            }

            "chat" -> {
                handleNavigation(HomeNavActions.Chat)
            }

            "buy_products" -> {
                handleNavigation(HomeNavActions.BuyProducts)
            }
        }
    }

    fun refreshHomeData() {
        callInViewModelScope {
            _refreshHomeData.emit(RefreshEvent(shouldRefresh = true))
        }
    }

    fun refreshHomeDataWithDelay() {
        callInViewModelScope {
            delay(HOME_REFRESH_DELAY)
            _refreshHomeData.emit(RefreshEvent(shouldRefresh = true))
        }
    }
    /**
     * Returns null and does nothing if Ledger was never opened.
     */
    fun retryLastHomeAction() = lastHomeAction?.let { homeAction ->
        handleNavigation(homeAction)
    }

    data class RefreshEvent(val shouldRefresh: Boolean)

    companion object {
        const val HOME_REFRESH_DELAY = 1000L
    }
}
