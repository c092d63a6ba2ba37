/*
 * Immutable screen state for composing a festive greeting: loading and error flags, the chosen
 * festival, default and custom message text, image links, language, and dc and account details.
 * Every field has a default, so a no-argument instance is valid before any data arrives.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.state

import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity
import uitext.UiText

/**
 * All fields are vals, so updates go through copy(); festivalError is a boolean kept apart from
 * generalErrorMessage, which holds text.
 */
data class ComposeFestiveGreetingUiState(
    val isLoading: Boolean = false,
    val generalErrorMessage: UiText = UiText.PlainText(""),
    val selectedFestival: FestivalEntity = FestivalEntity.EMPTY_FESTIVAL,
    val defaultSms: String = "",
    val customSms: String = "",
    val imageUrl: String = "",
    val otherFestiveBanner: String = "",
    val selectedLang: SupportedLanguage = SupportedLanguage.HINDI,
    val dcName: String = "",
    val dcPhoneNumber: String = "",
    val dcBlock: String = "",
    val accountName: String = "",
    val festivalError: Boolean = false,
)
