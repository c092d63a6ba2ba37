/*
 * Loads the festivals for one language and exposes them, with a chosen default festival, as
 * observable state for the festival list sheet. Construction starts the load at once. Each load
 * first resets the whole UI state to loading, then asks the use case for the list and turns the
 * result into either an error message or the mapped list. After a successful load, a default
 * festival is emitted on a separate flow, and the UI state also holds the name typed for a
 * festival that is not in the list.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.GetFestivalListUseCase
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model.FestivalList
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model.toDomainList
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.state.FestivalListUiState
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import uitext.UiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FestivalListViewModel(
    private val getFestivalListUseCase: GetFestivalListUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow(FestivalListUiState())
    val uiState: StateFlow<FestivalListUiState> = _uiState.asStateFlow()

    /**
     * Starts as the empty placeholder and keeps it until a successful load finds at least one
     * festival.
     */
    private val _selectedDefaultFestivalState = MutableStateFlow(FestivalEntity.EMPTY_FESTIVAL)
    val selectedDefaultFestivalState: StateFlow<FestivalEntity> = _selectedDefaultFestivalState.asStateFlow()

    /**
     * A language passed in the saved state wins over the stored preference.
     */
    private val lang: String =
        savedStateHandle.get<String>("lang") ?: AppPreference.festiveGreetingsLang

    /**
     * Defaults to -1 when no id was passed, which normally matches nothing and so falls through to
     * the first festival.
     */
    private val festivalId: Long = savedStateHandle.get<Long>("festival_id") ?: -1L

    init {
        getFestivalList()
    }

    /**
     * Picks the festival whose id equals festivalId, otherwise the first one. For ids [3, 7],
     * festivalId 7 emits 7 and festivalId -1 emits 3, while an empty list emits nothing and keeps
     * the previous value.
     */
    private suspend fun setDefaultFestSelection(festivalList: FestivalList): List<FestivalEntity> {
        val result = festivalList.toDomainList()

        val selected = result.firstOrNull { it.id == festivalId }

        if (selected != null) {
            _selectedDefaultFestivalState.emit(selected)
            return result
        }

        // No festival matches the requested id, so fall back to the first one
        result.getOrNull(0)?.let { _selectedDefaultFestivalState.emit(it) }

        return result
    }

    fun getFestivalList() {
        viewModelScope.launch {
            _uiState.update {
                // Builds a fresh state instead of copying, so a retry drops any earlier list,
                // error and typed name.
                FestivalListUiState(
                    isLoading = true
                )
            }
            when (val result = getFestivalListUseCase.getListByLanguage(lang)) {
                is ApiResult.Failure -> {
                    // A non-empty server message is shown as is, and a null or blank one falls
                    // back to the generic string resource.
                    if (!result.errorMsg.isNullOrEmpty()) {
                        _uiState.update {
                            uiState.value.copy(
                                isLoading = false,
                                errorMessage = UiText.PlainText(result.errorMsg)
                            )
                        }
                    } else {
                        _uiState.update {
                            uiState.value.copy(
                                isLoading = false,
                                errorMessage = UiText.Resource(
                                    resourceId = AppStringResources.something_went_wrong
                                )
                            )
                        }
                    }
                }

                is ApiResult.Success -> {
                    // When the success carries no data, nothing is updated and isLoading stays
                    // true.
                    result.data?.let { data ->
                        _uiState.update {
                            uiState.value.copy(
                                festivalList = data.toDomainList(), isLoading = false
                            )
                        }

                        // Runs after the list is published, so the default selection always refers
                        // to an item already in the state.
                        setDefaultFestSelection(festivalList = data)
                    }
                }
            }
        }
    }

    fun onOtherFestivalNameChanged(name: String) {
        // Typing a custom name clears the selected entity, so a listed festival and a custom name
        // are never both chosen.
        _uiState.update {
            uiState.value.copy(
                otherFestivalName = name,
                selectedFestivalEntity = FestivalEntity.EMPTY_FESTIVAL
            )
        }
    }
}
