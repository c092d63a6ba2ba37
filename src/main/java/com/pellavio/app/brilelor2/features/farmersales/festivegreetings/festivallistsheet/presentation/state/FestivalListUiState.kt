/*
 * Immutable state of the festival list sheet: loading flag, loaded festivals, error text, typed
 * festival name and chosen festival.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.state

import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity
import uitext.UiText

/**
 * Every field has a default, so FestivalListUiState() is the starting state.
 */
data class FestivalListUiState(
    val isLoading: Boolean = false,
    val festivalList: List<FestivalEntity> = emptyList(),
    val errorMessage: UiText = UiText.PlainText(""),
    val otherFestivalName: String = "",
    val selectedFestivalEntity: FestivalEntity = FestivalEntity.EMPTY_FESTIVAL
)
