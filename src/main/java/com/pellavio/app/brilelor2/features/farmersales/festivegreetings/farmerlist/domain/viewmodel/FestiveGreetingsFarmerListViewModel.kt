/*
 * Drives a farmer list screen for sending festive greeting SMS. Farmers load once at creation into
 * a private list, and a FarmerListState is published through viewState for the screen to render.
 * Search, sort and check actions each build a new list, from either the kept list or the one on
 * screen. Each then copies that list into the state along with a recomputed check state. Sending
 * reads the ticked farmers from the shown list, calls the SMS use case, and reports progress and
 * outcome as one-off FarmerListEvent values on event.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.farmer.ui.PromotionalMessageFarmer
import app.farmer.ui.SortOption
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.SendFestiveGreetingSmsUseCase
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.model.SendFestiveGreetingMessageRequest
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state.FarmerListState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import uitext.UiText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FestiveGreetingsFarmerListViewModel(
    private val getFarmerListUseCase: GetFarmerListUseCase,
    private val sendSMSUseCase: SendFestiveGreetingSmsUseCase,
    private val analytics: FestiveGreetingsAnalytics,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _viewState = MutableStateFlow(FarmerListState())
    val viewState: StateFlow<FarmerListState> = _viewState

    /**
     * Holds the list as last fetched, with recentIndex set to each farmer's fetch position; search
     * filters from this list, while sort and check changes work on the list in viewState.
     */
    private var farmerList: List<PromotionalMessageFarmer> = emptyList()

    /**
     * Has no replay, so an event emitted while nothing is collecting is not kept for a later
     * collector.
     */
    private val _event = MutableSharedFlow<FarmerListEvent>()
    val event: SharedFlow<FarmerListEvent> = _event

    /**
     * Read once at construction under the key festivalName; a missing entry becomes an empty name,
     * which is then sent as is.
     */
    val festivalName = (savedStateHandle["festivalName"] as String?).orEmpty()

    /**
     * Runs after the fields above are set, so the first fetch starts as soon as the object exists.
     */
    init {
        fetchFarmerList()
    }

    fun fetchFarmerList() {
        viewModelScope.launch {
            // Marks loading on the current state so the existing list stays in the state while the
            // request runs.
            _viewState.update { viewState.value.copy(isLoading = true) }
            val result = getFarmerListUseCase.getFarmersOfDC()
            // Replaces the whole state rather than copying it, so query text, sort choice and
            // check state return to FarmerListState defaults after each fetch.
            _viewState.update { toPromotionalMessageFarmerListState(result) }
        }
    }

    private fun toPromotionalMessageFarmerListState(result: ApiResult<List<Farmer>>): FarmerListState {
        // A failure yields a state with only the error set, preferring the formatted server text
        // over the generic resource; the kept farmerList field is left unchanged.
        return when (result) {
            is ApiResult.Failure ->
                FarmerListState(
                    isLoading = false,
                    error = result.formattedErrorMessage?.let { UiText.PlainText(it) }
                        ?: UiText.Resource(AppStringResources.something_went_wrong)
                )

            is ApiResult.Success -> {
                // recentIndex keeps the fetch position, e.g. the third farmer returned gets 2,
                // which sortByMostRecent later uses to restore this order; null data gives an
                // empty list.
                farmerList =
                    result.data?.mapIndexed { index, it ->
                        PromotionalMessageFarmer(
                            farmer = it,
                            recentIndex = index
                        )
                    } ?: emptyList()
                FarmerListState(
                    isLoading = false,
                    farmerList = farmerList
                )
            }
        }
    }

    // Check state: 0 = all checked, 1 = partially checked, 2 = none checked
    fun onChangeCheckState() {
        // From all checked it clears every box, and from partial or none it checks every box, so a
        // partially ticked list becomes fully ticked.
        when (viewState.value.farmerCheckState) {
            0 -> deselectAllFarmers()

            1,
            2
            -> selectAllFarmers()
        }
    }

    fun onSearchQueryTextChanged(query: String) {
        // Filtering starts from the kept fetch list, not the one on screen, so the result is in
        // fetch order and holds each item as it was fetched.
        val filteredFarmerList = filterFarmerListByQuery(query)
        _viewState.update {
            viewState.value.copy(
                queryText = query,
                farmerList = filteredFarmerList,
                farmerCheckState = getCheckState(filteredFarmerList)
            )
        }
    }

    private fun filterFarmerListByQuery(query: String) =
        farmerList.filter {
            // Names match by case-insensitive prefix and phone numbers by substring; a null name
            // never matches by name.
            it.farmer.details.name?.startsWith(query, ignoreCase = true) == true ||
                    it.farmer.details.phoneNumber.contains(query)
        }

    fun onFarmerCheckChanged(farmer: PromotionalMessageFarmer, isChecked: Boolean) {
        val list = viewState.value.farmerList ?: return
        // indexOf finds the item by equality in the shown list; an item not found there leaves the
        // state unchanged.
        val index = list.indexOf(farmer)
        if (index != -1) {
            val updatedList = list.toMutableList()
            updatedList[index] = farmer.copy(isChecked = isChecked)
            val checkState = getCheckState(updatedList)
            _viewState.update {
                viewState.value.copy(farmerList = updatedList, farmerCheckState = checkState)
            }
            if (isChecked) {
                analytics.trackFarmerSelectedFromList()
            }
        }
    }

    private fun getCheckState(promotionalMessageFarmers: List<PromotionalMessageFarmer>): Int {
        val selectedFarmerList = getSelectedFarmerList(promotionalMessageFarmers)
        // Compares counts: with 5 shown and 5 ticked it returns 0, with 2 ticked it returns 1, and
        // with none it returns 2; an empty list has equal sizes and so returns 0. This branch also
        // sends the select-all analytics event, so the event fires on any change that leaves every
        // shown farmer ticked.
        return if (selectedFarmerList.size == promotionalMessageFarmers.size) {
            analytics.trackSelectAllFarmersClicked()
            0
        } else if (selectedFarmerList.isNotEmpty()) {
            1
        } else {
            2
        }
    }

    private fun getSelectedFarmerList(list: List<PromotionalMessageFarmer>) =
        list.filter { it.isChecked }

    fun onSendSms() {
        // Uses the list on screen, so only ticked farmers that pass the current search are sent; a
        // null list returns without any event.
        val farmerList = viewState.value.farmerList ?: return
        val selectedFarmerList = getSelectedFarmerList(farmerList)
        if (selectedFarmerList.isNotEmpty()) {
            val request =
                SendFestiveGreetingMessageRequest(festivalName = festivalName,
                    phoneNumbers = selectedFarmerList.map { it.farmer.details.phoneNumber },
                    festiveLang = getSelectedFestiveLang().code)
            viewModelScope.launch {
                // Both branches hide the dialog with a false event before the toast or success
                // event, so the collector sees show, hide, then the result.
                _event.emit(FarmerListEvent.AlertDialog(true))
                when (val result = sendSMSUseCase.sendSMS(request)) {
                    is ApiResult.Failure -> {
                        _event.emit(FarmerListEvent.AlertDialog(false))
                        // A null or empty errorMsg falls back to the generic message.
                        _event.emit(
                            if (result.errorMsg?.isNotEmpty() == true)
                                FarmerListEvent.ToastEvent(UiText.PlainText(result.errorMsg))
                            else
                                FarmerListEvent.ToastEvent(UiText.Resource(AppStringResources.something_went_wrong))
                        )
                    }

                    is ApiResult.Success -> {
                        // The festival name and farmer count come from the request just sent.
                        val language = getSelectedFestiveLang()
                        val festivalName = request.festivalName
                        val farmerCount = request.phoneNumbers.size

                        analytics.trackGreetingSentViaSms(
                            messageLanguage = language,
                            festivalName = festivalName,
                            numberOfFarmers = farmerCount
                        )

                        _event.emit(FarmerListEvent.AlertDialog(false))
                        _event.emit(FarmerListEvent.SuccessEvent(selectedFarmerList.size))
                    }
                }
            }
        } else {
            // With nothing ticked, only a toast asking for a selection is emitted and no request
            // is made.
            viewModelScope.launch {
                _event.emit(
                    FarmerListEvent.ToastEvent(
                        UiText.Resource(
                            AppStringResources.please_select_farmers
                        )
                    )
                )
            }
        }
    }

    private fun getSelectedFestiveLang(): SupportedLanguage {
        // Matches the stored festive greeting language code against each supported code; any other
        // value falls through to the app language.
        return when (AppPreference.festiveGreetingsLang) {
            SupportedLanguage.HINDI.code -> SupportedLanguage.HINDI
            SupportedLanguage.ENGLISH.code -> SupportedLanguage.ENGLISH
            SupportedLanguage.MARATHI.code -> SupportedLanguage.MARATHI
            SupportedLanguage.BENGALI.code -> SupportedLanguage.BENGALI
            SupportedLanguage.GUJARATI.code -> SupportedLanguage.GUJARATI
            else -> getAppLanguage()
        }
    }

    // Matches the app language the user picked against each language code, falling back to Hindi
    private fun getAppLanguage(): SupportedLanguage {
        return when (AppPreference.getLanguage()) {
            SupportedLanguage.HINDI.code -> SupportedLanguage.HINDI
            SupportedLanguage.MARATHI.code -> SupportedLanguage.MARATHI
            SupportedLanguage.ENGLISH.code -> SupportedLanguage.ENGLISH
            SupportedLanguage.GUJARATI.code -> SupportedLanguage.GUJARATI
            SupportedLanguage.BENGALI.code -> SupportedLanguage.BENGALI
            else -> SupportedLanguage.HINDI
        }
    }

    /**
     * Each option reorders the list on screen, so the search filter and ticks are kept, and
     * records the chosen option in the state.
     */
    fun onSortTypeSelected(sortType: SortOption) {
        when (sortType) {
            SortOption.AlphabeticalSort ->
                _viewState.update {
                    viewState.value.copy(
                        farmerList = sortAlphabetically(),
                        sortBy = sortType
                    )
                }

            SortOption.MostRecentSort ->
                _viewState.update {
                    viewState.value.copy(
                        farmerList = sortByMostRecent(),
                        sortBy = sortType
                    )
                }

            SortOption.CreditHighToLowSort ->
                _viewState.update {
                    viewState.value.copy(
                        farmerList = sortByPendingCredit(),
                        sortBy = sortType
                    )
                }
        }
    }

    private fun sortAlphabetically() =
        viewState.value.farmerList?.sortedBy { it.farmer.details.name }

    private fun sortByMostRecent() =
        viewState.value.farmerList?.sortedBy { it.recentIndex }

    private fun sortByPendingCredit() =
        viewState.value.farmerList?.sortedBy {
            // Sorting ascending then reversing puts the highest credit first, e.g. 10, 50, 30
            // becomes 50, 30, 10; equal credits end up in the reverse of their shown order.
            it.farmer.pendingCredit
        }?.reversed()

    private fun selectAllFarmers() {
        // Rebuilds each shown item with the same farmer and recentIndex and its box ticked; state
        // 0 is set directly without getCheckState, so no analytics event is sent.
        val farmers = (viewState.value.farmerList ?: return).map {
            PromotionalMessageFarmer(it.farmer, isChecked = true, it.recentIndex)
        }
        _viewState.update {
            viewState.value.copy(
                farmerList = farmers,
                farmerCheckState = 0
            )
        }
    }

    private fun deselectAllFarmers() {
        // Mirrors selectAllFarmers with every box cleared and state 2.
        val farmers = (viewState.value.farmerList ?: return).map {
            PromotionalMessageFarmer(it.farmer, isChecked = false, it.recentIndex)
        }
        _viewState.update {
            viewState.value.copy(
                farmerList = farmers,
                farmerCheckState = 2
            )
        }
    }

    /**
     * AlertDialog shows or hides the sending dialog, ToastEvent carries a message, and
     * SuccessEvent carries how many farmers were sent.
     */
    sealed interface FarmerListEvent {
        data class ToastEvent(val toastMessage: UiText) : FarmerListEvent

        data class SuccessEvent(val numberOfSelectedFarmers: Int) : FarmerListEvent

        data class AlertDialog(val isLoading: Boolean) : FarmerListEvent
    }
}
