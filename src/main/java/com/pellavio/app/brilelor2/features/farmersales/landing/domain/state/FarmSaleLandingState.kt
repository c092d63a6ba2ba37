/*
 * Immutable landing screen state that callers replace through copy; dashboardDetails stays null
 * until a fetch yields items.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.state

import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.DashBoardListItem
import uitext.UiText

data class FarmSaleLandingState(
    val isLoading: Boolean = false,
    val errorMessage: UiText = UiText.PlainText(""),
    val dashboardDetails: List<DashBoardListItem>? = null,
)
