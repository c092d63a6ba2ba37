package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.state

import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity
import uitext.UiText

/**
 * Defaults are the opening screen: not loading, EMPTY_FESTIVAL as the selection and Hindi as the
 * language. Each later state comes from copy() with only the changed fields.
 */
internal data class ComposeFestiveGreetingUiState(
    val isLoading: Boolean = false,
    val errorMessage: UiText = UiText.PlainText(""),
    val selectedFestival: FestivalEntity = FestivalEntity.EMPTY_FESTIVAL,
    val defaultText: String = "",
    val placeHolderText: String = "",
    val imageUrl: String = "",
    val otherFestiveBanner: String = "",
    val selectedLanguage: SupportedLanguage = SupportedLanguage.HINDI,
    val dcName: String = "",
    val dcPhone: String = "",
    val dcBlock: String = "",
    val coordinatorName: String = "",
    val isFestivalNotSelected: Boolean = false,
)
