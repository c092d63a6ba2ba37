/*
 * Drives the festive-greeting compose screen through one StateFlow of UI state that every step
 * updates by copying. On creation it resolves the greeting language and launches the
 * greeting-details request. A successful response is cached and fills the account fields and that
 * language's SMS texts. Choosing a different language saves it to preferences, swaps the SMS texts
 * if details are already loaded, and refetches the festival list, which then keeps or resets the
 * selected festival. Texts are read from the cached details only after they are assigned, and the
 * festival list is requested only from onLanguageSelected.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.GetFestiveGreetingDetailsUseCase
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.model.FestiveGreetingDetails
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.state.ComposeFestiveGreetingUiState
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.GetFestivalListUseCase
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model.FestivalList
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model.toDomainList
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import uitext.UiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built with two use cases and an analytics tracker; it loads data only through viewModelScope
 * coroutines, so that work is cancelled when the ViewModel is cleared.
 */
class ComposeFestiveGreetingViewModel(
    private val getFestiveGreetingDetailsUseCase: GetFestiveGreetingDetailsUseCase,
    private val getFestivalListUseCase: GetFestivalListUseCase,
    private val analytics: FestiveGreetingsAnalytics
) : ViewModel() {

    /**
     * Assigned only when a details request succeeds with non-null data. Anything that reads it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var festiveGreetingDetails: FestiveGreetingDetails

    /**
     * The single source of UI state; each change goes through update with copy, so fields not
     * named in a step keep their previous values.
     */
    private val _uiState: MutableStateFlow<ComposeFestiveGreetingUiState> = MutableStateFlow(
        ComposeFestiveGreetingUiState()
    )
    val uiState: StateFlow<ComposeFestiveGreetingUiState> = _uiState.asStateFlow()
    /**
     * The language whose texts and festival list are current. It is assigned in init before
     * anything reads it, and onLanguageSelected reports it to analytics as the previous language.
     */
    private var lang: SupportedLanguage

    /**
     * The getter reads the current state, and the setter goes through setSelectedFestival so the
     * empty-festival check applies. The JvmName avoids a JVM signature clash with the public
     * setSelectedFestival function.
     */
    var selectedFestival: FestivalEntity
        get() = uiState.value.selectedFestival
        @JvmName("assignSelectedFestival") set(value) = setSelectedFestival(value)

    init {
        // This must run before the details request is launched, because that request's success
        // path reads lang.
        lang = getSupportedLanguage(AppPreference.festiveGreetingsLang)
        getFestiveGreetingDetails()
        _uiState.update {
            it.copy(selectedLang = lang)
        }
    }

    /**
     * Clears the error with an empty plain text while loading. On failure, a null or empty error
     * message is replaced by the generic something-went-wrong resource.
     */
    private fun getFestivalList() = viewModelScope.launch {
        _uiState.update {
            it.copy(isLoading = true, generalErrorMessage = UiText.PlainText(""))
        }
        when (val response = getFestivalListUseCase.getListByLanguage(lang.code)) {
            is ApiResult.Failure -> {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        generalErrorMessage = if (response.errorMsg.isNullOrEmpty()) UiText.Resource(
                            resourceId = AppStringResources.something_went_wrong
                        ) else UiText.PlainText(response.errorMsg)
                    )
                }
            }

            is ApiResult.Success -> {
                response.data?.let { festivalResponse ->
                    _uiState.update {
                        it.copy(isLoading = false)
                    }

                    // Reselects the festival within the list returned for the new language.
                    setDefaultFestSelection(festivalResponse)
                }
            }
        }
    }

    /**
     * Maps the app-wide language code to one of the five languages. Any code that matches none of
     * them gives HINDI.
     */
    private fun getAppLanguage(): SupportedLanguage {
        val appLanguage = AppPreference.getLanguage()
        val language = if (appLanguage == SupportedLanguage.HINDI.code) SupportedLanguage.HINDI
        else if (appLanguage == SupportedLanguage.MARATHI.code) SupportedLanguage.MARATHI
        else if (appLanguage == SupportedLanguage.ENGLISH.code) SupportedLanguage.ENGLISH
        else if (appLanguage == SupportedLanguage.GUJARATI.code) SupportedLanguage.GUJARATI
        else if (appLanguage == SupportedLanguage.BENGALI.code) SupportedLanguage.BENGALI
        else SupportedLanguage.HINDI
        return language
    }

    /**
     * Requires festiveGreetingDetails to be assigned, otherwise reading it throws. Each language
     * picks its own block of the details (hi, en, mr, bn, gu), and a language outside these five
     * leaves the state unchanged.
     */
    private fun setDefaultAndPlaceHolderTextByLang(language: SupportedLanguage) {
        when (language) {
            SupportedLanguage.HINDI -> {
                _uiState.update {
                    it.copy(
                        defaultSms = festiveGreetingDetails.hi.defaultSms,
                        customSms = festiveGreetingDetails.hi.normalSms,
                        selectedLang = language
                    )
                }
            }

            SupportedLanguage.ENGLISH -> {
                _uiState.update {
                    it.copy(
                        defaultSms = festiveGreetingDetails.en.defaultSms,
                        customSms = festiveGreetingDetails.en.normalSms,
                        selectedLang = language
                    )
                }
            }

            SupportedLanguage.MARATHI -> {
                _uiState.update {
                    it.copy(
                        defaultSms = festiveGreetingDetails.mr.defaultSms,
                        customSms = festiveGreetingDetails.mr.normalSms,
                        selectedLang = language
                    )
                }
            }

            SupportedLanguage.BENGALI -> {
                _uiState.update {
                    it.copy(
                        defaultSms = festiveGreetingDetails.bn.defaultSms,
                        customSms = festiveGreetingDetails.bn.normalSms,
                        selectedLang = language
                    )
                }
            }

            SupportedLanguage.GUJARATI -> {
                _uiState.update {
                    it.copy(
                        defaultSms = festiveGreetingDetails.gu.defaultSms,
                        customSms = festiveGreetingDetails.gu.normalSms,
                        selectedLang = language
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Keeps the current selection across a language change by matching on id. For example, if
     * festival id 7 is selected and the new list contains id 7, that entry is selected, with the
     * new language's fields. If there is no match, the first entry is selected. An empty list
     * leaves the selection as it is.
     */
    private fun setDefaultFestSelection(festivalResponse: FestivalList): List<FestivalEntity> {
        val listByLang = festivalResponse.toDomainList()
        val getAlreadySelectedUpdatedFest =
            listByLang.find { it.id == uiState.value.selectedFestival.id }
        if (null != getAlreadySelectedUpdatedFest) {
            setSelectedFestival(getAlreadySelectedUpdatedFest)
        } else {
            listByLang.getOrNull(0)?.let { fest -> setSelectedFestival(fest) }
        }
        return listByLang
    }

    /**
     * Called from init and public; each call launches a separate request and resets the loading
     * and error fields first.
     */
    fun getFestiveGreetingDetails() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true, generalErrorMessage = UiText.PlainText(""))
            }
            when (val response = getFestiveGreetingDetailsUseCase.getDetails()) {
                is ApiResult.Failure -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            generalErrorMessage = if (response.errorMsg.isNullOrEmpty()) UiText.Resource(
                                resourceId = AppStringResources.something_went_wrong
                            ) else UiText.PlainText(response.errorMsg)
                        )
                    }
                }

                is ApiResult.Success -> {
                    // A success whose data is null changes nothing. Otherwise the details are
                    // cached, and a null coordinator name or DC number becomes an empty string.
                    response.data?.let { greetingResponse ->
                        festiveGreetingDetails = greetingResponse
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                accountName = festiveGreetingDetails.coordinatorName ?: "",
                                dcName = festiveGreetingDetails.dcName,
                                dcPhoneNumber = festiveGreetingDetails.dcNo ?: "",
                                dcBlock = festiveGreetingDetails.dcBlockName,
                                otherFestiveBanner = festiveGreetingDetails.otherFestiveBanner,
                                imageUrl = festiveGreetingDetails.imageUrl
                            )
                        }
                        // Runs after the cache is assigned, so the per-language lookup can read
                        // it.
                        setDefaultAndPlaceHolderTextByLang(lang)
                    }
                }
            }
        }
    }

    /**
     * The saved greeting language wins. If it matches none of the five codes, the app language is
     * used, and that in turn falls back to HINDI.
     */
    fun getSupportedLanguage(festiveGreetingLang: String): SupportedLanguage {
        val language = if (festiveGreetingLang == SupportedLanguage.HINDI.code) {
            SupportedLanguage.HINDI
        } else if (festiveGreetingLang == SupportedLanguage.MARATHI.code) {
            SupportedLanguage.MARATHI
        } else if (festiveGreetingLang == SupportedLanguage.ENGLISH.code) {
            SupportedLanguage.ENGLISH
        } else if (festiveGreetingLang == SupportedLanguage.GUJARATI.code) {
            SupportedLanguage.GUJARATI
        } else if (festiveGreetingLang == SupportedLanguage.BENGALI.code) {
            SupportedLanguage.BENGALI
        } else {
            getAppLanguage()
        }
        return language
    }

    fun onLanguageSelected(selectedLang: SupportedLanguage) {
        val festivalLang = getSupportedLanguage(AppPreference.festiveGreetingsLang)
        // Compares against the saved preference rather than lang, and by languageName. Choosing
        // the language already saved does nothing, including no refetch.
        if (festivalLang.languageName != selectedLang.languageName) {
            AppPreference.festiveGreetingsLang = selectedLang.code
            // This guard avoids reading the lateinit details before the first successful load.
            // Without them, only the selected language is shown.
            if (::festiveGreetingDetails.isInitialized) setDefaultAndPlaceHolderTextByLang(selectedLang)
            else _uiState.update { it.copy(selectedLang = selectedLang) }

            // Must run before lang is overwritten, so analytics receives both the new and the
            // previous language.
            analytics.trackLanguageChanged(selectedLang, lang)
            lang = selectedLang
            getFestivalList()
        }
    }

    /**
     * Flags the festival error. The next non-empty setSelectedFestival clears it.
     */
    fun selectFestivalError() {
        _uiState.update {
            it.copy(
                festivalError = true
            )
        }
    }

    fun setSelectedFestival(festival: FestivalEntity) {
        // Ignores EMPTY_FESTIVAL, so the previous selection and image stay.
        if (festival != FestivalEntity.EMPTY_FESTIVAL) {
            _uiState.update {
                // An "other" festival shows the banner stored from the details. Any other festival
                // shows its first image URL, or an empty string if it has none.
                it.copy(
                    selectedFestival = festival,
                    imageUrl = if (festival.isOtherFestival) uiState.value.otherFestiveBanner else festival.festivalImageUrl?.getOrNull(
                        0
                    ) ?: "",
                    festivalError = false
                )
            }
        }
    }
}
