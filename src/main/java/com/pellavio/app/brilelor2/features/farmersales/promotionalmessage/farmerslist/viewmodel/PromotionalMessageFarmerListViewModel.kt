/*
 * Drives a screen where the user picks farmers to receive a product promotion by SMS or WhatsApp.
 * On creation it loads the farmers once and keeps that response in farmerList. viewState exposes a
 * working copy that search filters and that sorting, select-all and single checks then edit.
 * Product details, campaign entity and banner URI are read from SavedStateHandle and go into every
 * send request. A promotion opt-in or opt-out is applied to the list at once, saved through the
 * use case and remembered for a single undo. Sending, progress, toasts and success are reported as
 * one-shot UiEvents.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPromotionAllowedRequest
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.model.SendPromotionalMessageRequest
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state.FarmerListState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.SendSMSUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.UpdateFarmerStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.usecase.FileUploadUseCase
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import uitext.UiText
import app.farmer.ui.PromotionalMessageFarmer
import app.farmer.ui.SortOption
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PromotionalMessageFarmerListViewModel(
    private val getFarmerListUseCase: GetFarmerListUseCase,
    private val updateFarmerStatusUseCase: UpdateFarmerStatusUseCase,
    private val sendSMSUseCase: SendSMSUseCase,
    private val fileUploadUseCase: FileUploadUseCase,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics,
    private val productPromotionAnalytics: ProductPromotionAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds the list the screen shows, which may be filtered, sorted or edited. A fetch result
     * replaces the whole state, dropping the query, sort and check state.
     */
    private val _viewState = MutableStateFlow(FarmerListState())
    val viewState: StateFlow<FarmerListState> = _viewState

    /**
     * One-shot events with no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _event = MutableSharedFlow<UiEvent>()
    val event: SharedFlow<UiEvent> = _event

    /**
     * The list as loaded by the last successful fetch. Search always filters this list, not the
     * edited copy in viewState, so search results carry the check and promotion values from that
     * fetch.
     */
    private var farmerList: List<PromotionalMessageFarmer> = listOf()
    /**
     * Navigation arguments. A missing key becomes an empty string and is still sent in the
     * request.
     */
    private val productName: String = savedStateHandle.get<String?>("productName").orEmpty()
    private val productPrice: String = savedStateHandle.get<String?>("productPrice").orEmpty()
    private val productDescription: String =
        savedStateHandle.get<String?>("productDescription").orEmpty()
    private val campaignFilterEntityId: String =
        savedStateHandle.get<String?>("entityId").orEmpty()
    private val campaignFilterEntityName: String =
        savedStateHandle.get<String?>("entityName").orEmpty()
    /**
     * Stays null when no banner was passed, and then the WhatsApp upload gets no file part.
     */
    private val whatsappBannerUri: String? = savedStateHandle.get<String?>("whatsappBannerImage")

    /**
     * The item and promotion value from the last opt-in or opt-out. undoLastPromotionChange flips
     * that value, and each undo overwrites this pair, so undoing twice restores the first change.
     */
    private var updateFarmerTemp: Pair<PromotionalMessageFarmer, Boolean>? = null

    /**
     * Loading starts as soon as the ViewModel exists, so the screen does not need to request it.
     */
    init {
        fetchFarmerList()
    }

    /**
     * Rebuilds every entry unchecked, keeping farmer and recentIndex. It sets state 2 directly
     * instead of going through getCheckState, so no select-all analytics fire. It does nothing
     * while the list is still null.
     */
    private fun deselectAllFarmers() {
        val updatedList = _viewState.value.farmerList?.map { farmer ->
            PromotionalMessageFarmer(
                farmer.farmer,
                false,
                farmer.recentIndex
            )
        } ?: return
        _viewState.update {
            _viewState.value.copy(
                farmerList = updatedList,
                farmerCheckState = 2
            )
        }
    }

    /**
     * Name matching ignores case, but phone matching is a plain substring test. An empty query
     * matches every farmer because every string contains the empty string. A farmer with a null
     * name can still match by phone.
     */
    private fun filterFarmerListByQuery(query: String): List<PromotionalMessageFarmer> {
        return farmerList.filter { it.farmer.details.name?.contains(query, true) == true || it.farmer.details.phoneNumber.contains(query) }
    }

    /**
     * Maps the stored language code to its enum. An unknown or unset code falls back to Hindi.
     */
    private fun getAppLanguage(): SupportedLanguage {
        val language = AppPreference.getLanguage()
        return if (language == SupportedLanguage.HINDI.code) {
            SupportedLanguage.HINDI
        } else if (language == SupportedLanguage.MARATHI.code) {
            SupportedLanguage.MARATHI
        } else if (language == SupportedLanguage.ENGLISH.code) {
            SupportedLanguage.ENGLISH
        } else if (language == SupportedLanguage.GUJARATI.code) {
            SupportedLanguage.GUJARATI
        } else if (language == SupportedLanguage.BENGALI.code) {
            SupportedLanguage.BENGALI
        } else {
            SupportedLanguage.HINDI
        }
    }

    // 0: all farmers selected, 1: some selected, 2: none selected
    private fun getCheckState(farmers: List<PromotionalMessageFarmer>): Int {
        // Only checked farmers whose promotion flag is exactly true count as selected. For
        // example, 3 farmers with 2 checked and allowed gives 1. All 3 checked but one not allowed
        // also gives 1. An empty list gives 0, because 0 equals 0. Reaching state 0 here always
        // fires the select-all analytics event, including from a search.
        val selectedFarmers = getSelectedFarmerList(farmers)
        return if (selectedFarmers.size == farmers.size) {
            // track select all action
            sellToFarmerAnalytics.onSelectAllForPromotionalMessage()
            0
        } else if (selectedFarmers.isNotEmpty()) {
            1
        } else {
            2
        }
    }

    /**
     * Nothing else in the class decides who is sent a message. A null promotion flag is treated
     * like false.
     */
    private fun getSelectedFarmerList(farmers: List<PromotionalMessageFarmer>): List<PromotionalMessageFarmer> {
        return farmers.filter { it.isChecked && it.farmer.isFarmerPromotionAllowed == true }
    }

    /**
     * The festive-greeting language chosen in preferences wins. An unknown or unset code falls
     * back to the app language, and that one falls back to Hindi.
     */
    private fun getSelectedFestiveLang(): SupportedLanguage {
        val festiveLang = AppPreference.festiveGreetingsLang
        return if (festiveLang == SupportedLanguage.HINDI.code) {
            SupportedLanguage.HINDI
        } else if (festiveLang == SupportedLanguage.ENGLISH.code) {
            SupportedLanguage.ENGLISH
        } else if (festiveLang == SupportedLanguage.MARATHI.code) {
            SupportedLanguage.MARATHI
        } else if (festiveLang == SupportedLanguage.BENGALI.code) {
            SupportedLanguage.BENGALI
        } else if (festiveLang == SupportedLanguage.GUJARATI.code) {
            SupportedLanguage.GUJARATI
        } else {
            getAppLanguage()
        }
    }

    /**
     * isPromotionAllowed is the new value. Undoing an exclusion therefore arrives as true and is
     * logged as an undo after excluding, and an undo arriving as false is logged as an undo after
     * including.
     */
    private fun trackFarmerPromotionChange(
        promotionalMessageFarmer: PromotionalMessageFarmer,
        fromUndo: Boolean,
        isPromotionAllowed: Boolean
    ) {
        val farmerName = promotionalMessageFarmer.farmer.details.name.orEmpty()
        val farmerPhone = promotionalMessageFarmer.farmer.details.phoneNumber
        if (fromUndo) {
            if (isPromotionAllowed) {
                // track exclude contact from promotion on undo
                sellToFarmerAnalytics.onUndoAfterExcludingContactFromPromotion(
                    farmerName,
                    farmerPhone,
                    "Farmer List"
                )
            } else {
                // track include contact for promotion on undo
                sellToFarmerAnalytics.onUndoAfterIncludingContactFromPromotion(
                    farmerName,
                    farmerPhone,
                    "Farmer List"
                )
            }

        } else {
            if (isPromotionAllowed) {
                // track include contact for promotion
                sellToFarmerAnalytics.onFarmerIncludedFromPromotion(
                    farmerName,
                    farmerPhone,
                    "Farmer List"
                )
            } else {
                // track exclude contact from promotion
                sellToFarmerAnalytics.onFarmerExcludedFromPromotion(
                    farmerName,
                    farmerPhone,
                    "Farmer List"
                )
            }
        }
    }

    /**
     * Returns null if there is no banner URI or the parsed URI has no path. The file is always
     * labelled image/png and sent under the form field "file". The file's existence is not checked
     * here.
     */
    private fun buildWhatsappBannerPart(): MultipartBody.Part? {
        return whatsappBannerUri?.let { bannerUri ->
            Uri.parse(bannerUri)?.path?.let { path ->
                File(path).absoluteFile?.let { file ->
                    val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("file", file.name, requestBody)
                }
            }
        }
    }

    /**
     * Only phone numbers of the selected farmers are sent. The language is resolved from
     * preferences at the moment the request is built.
     */
    private fun buildSendRequest(
        selectedFarmers: List<PromotionalMessageFarmer>,
        channel: String,
        mediaUrl: String
    ): SendPromotionalMessageRequest {
        val farmerNumberList = selectedFarmers.map { it.farmer.details.phoneNumber }
        return SendPromotionalMessageRequest(
            productName = productName,
            productPrice = productPrice,
            productDescription = productDescription,
            selectedLang = getSelectedFestiveLang().code,
            phoneNumbers = farmerNumberList,
            campaignFilterEntityId = campaignFilterEntityId,
            channel = channel,
            mediaUrl = mediaUrl
        )
    }

    /**
     * Marks every entry checked and sets state 0 directly, even when some farmers are not allowed
     * promotion. Those farmers are still left out when sending.
     */
    private fun selectAllFarmers() {
        val updatedList = _viewState.value.farmerList?.map { farmer ->
            PromotionalMessageFarmer(
                farmer.farmer,
                true,
                farmer.recentIndex
            )
        } ?: return
        _viewState.update {
            _viewState.value.copy(
                farmerList = updatedList,
                farmerCheckState = 0
            )
        }
    }

    /**
     * compareValues puts null names first and compares the rest with String's natural order, which
     * is case-sensitive. Like the other sorts, it reorders the displayed, possibly filtered list.
     */
    private fun sortAlphabetically(): List<PromotionalMessageFarmer>? {
        return _viewState.value.farmerList?.sortedWith { a, b ->
            compareValues(a.farmer.details.name, b.farmer.details.name)
        }
    }

    /**
     * recentIndex is each farmer's position in the fetch response, so this restores the server's
     * order.
     */
    private fun sortByMostRecent(): List<PromotionalMessageFarmer>? {
        return _viewState.value.farmerList?.sortedWith { a, b ->
            compareValues(a.recentIndex, b.recentIndex)
        }
    }

    /**
     * Sorts ascending and then reverses, so the highest credit comes first. Nulls, which
     * compareValues sorts first, end up last. For example, credits 50, null and 200 become 200,
     * 50, null.
     */
    private fun sortByPendingCredit(): List<PromotionalMessageFarmer>? {
        return _viewState.value.farmerList?.sortedWith { a, b ->
            compareValues(a.farmer.pendingCredit, b.farmer.pendingCredit)
        }?.reversed()
    }

    /**
     * Builds a fresh state instead of copying the old one, so both branches reset the query, sort
     * and check state to the defaults of FarmerListState.
     */
    private fun toPromotionalMessageFarmerListState(result: ApiResult<List<Farmer>>): FarmerListState {

        return when (result) {
            is ApiResult.Failure -> {
                FarmerListState(
                    isLoading = false,
                    error = result.formattedErrorMessage?.let {
                        UiText.PlainText(it)
                    } ?: UiText.Resource(AppStringResources.something_went_wrong)
                )
            }

            is ApiResult.Success -> {
                // Also replaces the master list used by search. A null data payload gives an empty
                // list rather than an error.
                farmerList = result.data?.mapIndexed { index, farmer ->
                    PromotionalMessageFarmer(
                        farmer = farmer,
                        recentIndex = index
                    )
                } ?: listOf()

                FarmerListState(
                    isLoading = false,
                    farmerList = farmerList
                )
            }
        }
    }

    // public functions

    fun fetchFarmerList() {
        // Launches a coroutine, so the result arrives after this returns. Calling it again starts
        // a second load, and whichever finishes last wins.
        viewModelScope.launch {
            _viewState.update { _viewState.value.copy(isLoading = true) }
            val farmerList = getFarmerListUseCase.getFarmersOfDC()
            _viewState.update { toPromotionalMessageFarmerListState(farmerList) }
        }
    }

    /**
     * Backs the select-all checkbox: fully selected goes to none, and partly selected or none goes
     * to all.
     */
    fun onChangeCheckState() {
        when (_viewState.value.farmerCheckState) {
            0 -> deselectAllFarmers()
            1,
            2 -> selectAllFarmers()

            else -> Unit
        }
    }

    fun onFarmerCheckChanged(
        farmer: PromotionalMessageFarmer,
        isChecked: Boolean
    ) {
        val list = _viewState.value.farmerList ?: return
        // The lookup uses equality on the passed item. If the item has changed since the UI read
        // it, it is not found and the tap is ignored.
        val indexToUpdate = list.indexOf(farmer)

        if (indexToUpdate == -1)
            return

        val item = farmer.copy(isChecked = isChecked)
        val updatedList = list.toMutableList()
        updatedList[indexToUpdate] = item
        // Calculated from the whole updated displayed list, so the header checkbox reflects this
        // one change.
        val checkState = getCheckState(updatedList)

        _viewState.update { _viewState.value.copy(farmerList = updatedList, farmerCheckState = checkState) }

        if (isChecked) {
            // track select farmer action
            sellToFarmerAnalytics.onSelectFarmerForPromotionalMessage()
        }
    }

    fun onSearchQueryTextChanged(query: String) {
        // Replaces the displayed list with a filter of the master list. Checks, promotion edits
        // and sort order made on the old displayed list are not carried over.
        val filteredFarmerList = filterFarmerListByQuery(query)
        val checkState = getCheckState(filteredFarmerList)
        _viewState.update {
            _viewState.value.copy(
                queryText = query,
                farmerList = filteredFarmerList,
                farmerCheckState = checkState
            )
        }
        if (query.isNotBlank()) {
            // track farmer searched in list
            sellToFarmerAnalytics.searchedFarmerForPromotionalMessage(query)
        }
    }

    /**
     * Each branch sorts the current displayed list and records the option. A null list stays null.
     */
    fun onSortTypeSelected(sortType: SortOption) {
        when (sortType) {
            SortOption.AlphabeticalSort -> {
                _viewState.update {
                    _viewState.value.copy(
                        farmerList = sortAlphabetically(),
                        sortBy = sortType
                    )
                }
            }

            SortOption.CreditHighToLowSort -> {
                _viewState.update {
                    _viewState.value.copy(
                        farmerList = sortByPendingCredit(),
                        sortBy = sortType
                    )
                }
            }

            SortOption.MostRecentSort -> {
                _viewState.update {
                    _viewState.value.copy(
                        farmerList = sortByMostRecent(),
                        sortBy = sortType
                    )
                }
            }
        }
    }

    fun onFarmerPromotionAllowed(
        farmer: PromotionalMessageFarmer,
        isFarmerPromotionAllowed: Boolean,
        fromUndo: Boolean = false
    ) {
        // track farmer promotion change action
        trackFarmerPromotionChange(farmer, fromUndo, isFarmerPromotionAllowed)

        // Analytics have already been sent by this point, even if the list is missing or the item
        // is not found.
        val list = _viewState.value.farmerList ?: return
        val indexToUpdate = list.indexOf(farmer)

        if (indexToUpdate == -1)
            return

        // Checking follows the promotion flag, so an excluded farmer is also unchecked and an
        // included farmer is checked.
        val item = farmer.copy(
            farmer = farmer.farmer.copy(isFarmerPromotionAllowed = isFarmerPromotionAllowed),
            isChecked = isFarmerPromotionAllowed
        )
        // Stores the updated item, which is what now sits in the list, so a later undo can find it
        // by equality.
        updateFarmerTemp = Pair(item, isFarmerPromotionAllowed)

        val updatedList = list.toMutableList()
        updatedList[indexToUpdate] = item
        val checkState = getCheckState(updatedList)

        // The list changes before the server replies. The flags that signal the outcome to the UI
        // are set only once the call succeeds.
        _viewState.update { it.copy(farmerList = updatedList, farmerCheckState = checkState) }

        viewModelScope.launch {
            val result = updateFarmerStatusUseCase.updateFarmerStatus(
                FarmerPromotionAllowedRequest(
                    farmerId = farmer.farmer.details.id,
                    isFarmerPromotionAllowed = isFarmerPromotionAllowed
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    _viewState.update {
                        // Only an undo sets fromUndo. A plain change sets just
                        // isFarmerPromotionAllowed, and resetPromotionFlags clears both.
                        if (fromUndo) {
                            it.copy(
                                isFarmerPromotionAllowed = isFarmerPromotionAllowed,
                                fromUndo = !isFarmerPromotionAllowed
                            )
                        } else {
                            it.copy(
                                isFarmerPromotionAllowed = isFarmerPromotionAllowed
                            )
                        }
                    }
                }

                is ApiResult.Failure -> {
                    // On failure only a toast is shown. The list keeps the new value and
                    // updateFarmerTemp is not cleared.
                    AppUtils.showToast(
                        message = Brilelor2.getInstance()
                            .getString(AppStringResources.something_went_wrong)
                    )
                }
            }
        }
    }

    fun onSendSms(channel: String = "SMS", mediaUrl: String = "") {
        // The selection is read from the displayed list, so farmers hidden by an active search are
        // not sent.
        val farmerList = _viewState.value.farmerList ?: return
        val farmerSelectedList = getSelectedFarmerList(farmerList)

        // With nothing selected, the user gets a toast and no request or dialog is started.
        if (farmerSelectedList.isEmpty()) {
            viewModelScope.launch {
                _event.emit(UiEvent.ToastEvent(UiText.Resource(AppStringResources.please_select_farmers)))
            }
            return
        }
        // Built before launching, so the request and the success count match the selection at the
        // moment of the tap.
        val request = buildSendRequest(farmerSelectedList, channel, mediaUrl)
        viewModelScope.launch {
            // The loading dialog is shown before the call and closed on both outcomes before any
            // toast or success event.
            _event.emit(UiEvent.AlertDialog(true))
            val result = sendSMSUseCase.sendSMS(request)
            when (result) {
                is ApiResult.Failure -> {
                    _event.emit(UiEvent.AlertDialog(false))
                    _event.emit(
                        UiEvent.ToastEvent(
                            result.formattedErrorMessage?.let {
                                if (it.isNotEmpty()) UiText.PlainText(it)
                                else UiText.Resource(AppStringResources.something_went_wrong)
                            } ?: UiText.Resource(AppStringResources.something_went_wrong)
                        )
                    )
                }

                is ApiResult.Success -> {
                    _event.emit(UiEvent.AlertDialog(false))
                    _event.emit(UiEvent.SuccessEvent(farmerSelectedList.size))

                    // Any channel other than "SMS", such as the "WAPP" passed by onSendWhatsapp,
                    // is tracked as a WhatsApp send.
                    if (channel == "SMS") {
                        // track sms send action
                        productPromotionAnalytics.sentPromotionalMessageOnSms(
                            request,
                            getSelectedFestiveLang(),
                            campaignFilterEntityName
                        )
                    } else {
                        // track whatsapp send action
                        productPromotionAnalytics.sentPromotionalMessageOnWhatsapp(
                            request,
                            productName,
                            productPrice,
                            campaignFilterEntityName
                        )
                    }
                }
            }
        }
    }

    fun onSendWhatsapp() {
        // Both text parts use the text/plain media type. The banner part may be null when no
        // banner URI was passed.
        val bannerPart = buildWhatsappBannerPart()
        val entityType = "campaign".toRequestBody("text/plain".toMediaType())
        val entitySubType = "image".toRequestBody("text/plain".toMediaType())
        viewModelScope.launch {
            _event.emit(UiEvent.AlertDialog(true))
            val result = fileUploadUseCase.uploadFile(
                image = bannerPart,
                useCase = entityType,
                fileType = entitySubType
            )
            when (result) {
                is ApiResult.Failure -> {
                    _event.emit(UiEvent.AlertDialog(false))
                    _event.emit(UiEvent.ToastEvent(
                        result.formattedErrorMessage?.let {
                            if (it.isNotEmpty()) UiText.PlainText(it)
                            else UiText.Resource(AppStringResources.something_went_wrong)
                        } ?: UiText.Resource(AppStringResources.something_went_wrong)
                    ))
                }

                is ApiResult.Success -> {
                    // Takes the uploaded file path from the "filepath" field of the JSON response.
                    // A missing field gives an empty media URL.
                    val mediaUrl = result.data?.asJsonObject?.get("filepath")?.asString.orEmpty()
                    _event.emit(UiEvent.AlertDialog(false))
                    // The selection is checked only here, after the upload, so an empty selection
                    // still uploads the banner before the toast. onSendSms opens its own dialog
                    // again.
                    onSendSms(channel = "WAPP", mediaUrl = mediaUrl)
                }
            }
        }
    }

    /**
     * Clears the result flags to null so the UI can react to a change once and not again when the
     * state is collected anew.
     */
    fun resetPromotionFlags() {
        _viewState.update {
            it.copy(
                fromUndo = null,
                isFarmerPromotionAllowed = null
            )
        }
    }

    /**
     * Returns null and does nothing until a promotion change has been made. The undo only takes
     * effect while the stored item is still equal to an entry in the displayed list.
     */
    fun undoLastPromotionChange(): Unit? = updateFarmerTemp?.let {
        onFarmerPromotionAllowed(
            farmer = it.first,
            isFarmerPromotionAllowed = !it.second,
            fromUndo = true
        )
    }

    /**
     * AlertDialog opens or closes the loading dialog, ToastEvent carries a message, and
     * SuccessEvent carries the number of farmers sent.
     */
    sealed interface UiEvent {
        data class AlertDialog(val isLoading: Boolean) : UiEvent
        data class ToastEvent(val toastMessage: UiText) : UiEvent
        data class SuccessEvent(val numberOfSelectedFarmers: Int) : UiEvent
    }
}
