/*
 * Loads one onboarding document for a ticket, lets the user edit its business fields and pick a
 * state, district and block from cascading lists, then saves everything back. All screen data
 * lives in viewModelState, and uiState is derived from it. Loading runs as a chain: init calls
 * loadBankDetails, whose result goes to setDetails, which starts loadStates, then loadDistricts,
 * then loadBlocks. Each step pre-selects the id remembered from the saved document. Saving
 * validates the fields first, then builds field requests and hands the save result to
 * onboardingUtils together with setDetails as a callback.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult.Failure
import result.ApiResult.Success
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.FieldRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetBlocksUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDistrictsUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetStatesUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AddressViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.BusinessDetailsUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.BusinessDetailsViewModelState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.di.documentmapper.DocumentMapper

class BusinessDetailsViewModel(
    private val mapper: DocumentMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val getStatesUseCase: GetStatesUseCase,
    private val getDistrictsUseCase: GetDistrictsUseCase,
    private val getBlocksUseCase: GetBlocksUseCase,
    private val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is the single mutable source of truth. Every loader and setter changes it through
     * update, so each change is an atomic read-modify-write.
     */
    val viewModelState = MutableStateFlow(BusinessDetailsViewModelState())
    /**
     * Each state change is recomputed through toUiState. WhileSubscribed(0) stops mapping as soon
     * as the last collector leaves, and the initial value is computed from the current state so a
     * new collector gets a value at once.
     */
    val uiState: StateFlow<BusinessDetailsUIState> = viewModelState
        .map { state -> state.toUiState() }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(0), viewModelState.value.toUiState()
        )
    /**
     * Both keys are read once at construction and reused for every get and save call; a missing
     * key falls back to an empty string.
     */
    private val documentKey: String = (savedStateHandle.get<String>("document_key") ?: "")
    private val ticketId: String = (savedStateHandle.get<String>("ticket_id") ?: "")

    // Ids taken from the saved document; each is applied once its list has loaded, then cleared
    private var stateId: String? = null
    private var districtId: String? = null
    private var blockId: String? = null

    fun getOnboardingAnalysis(): DigitalOnboardingAnalysis {
        return onboardingAnalysis
    }

    fun getApiExceptionEvents(): SharedFlow<Any> {
        return _apiExceptionEvent
    }

    fun getUiEvents(): SharedFlow<Any> {
        return _uiEvent
    }

    /**
     * Both flows are created with no replay, so an event sent while nobody collects is not kept.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    private val _uiEvent = MutableSharedFlow<Any>()

    /**
     * Property initializers run in declaration order, so this block must stay below the two event
     * flows; loadBankDetails can route failures into them.
     */
    init {
        loadBankDetails()
    }

    /**
     * On success, loading is cleared inside setDetails rather than here. On failure, the result is
     * passed to AppUtils.handleFailure with the exception flow, and the address chain never
     * starts.
     */
    fun loadBankDetails() {
        callInViewModelScope {
            setLoading(true)
            when (val result = getDocumentUseCase.invoke(ticketId = ticketId, documentKey = documentKey)) {
                is Success -> {
                    setDetails(result.data)
                }

                is Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(
                        result,
                        _apiExceptionEvent
                    )
                }
            }
        }
    }

    /**
     * A null response sets documentViewData to null and is still passed to the mapper's id
     * getters. The three ids must be stored before loadStates, because its success branch reads
     * them to pre-select entries. Any later call, including one from the save callback, reloads
     * the state list and reapplies the ids.
     */
    fun setDetails(response: DocumentEntity?) {
        viewModelState.update { state ->
            state.copy(
                isLoading = false,
                documentViewData = response?.let { mapper.toDocumentViewData(it) }
            )
        }
        stateId = mapper.getStateValue(response)
        districtId = mapper.getDistrictValue(response)
        blockId = mapper.getBlockValue(response)
        loadStates()
    }

    fun loadStates() {
        callInViewModelScope {
            setLoading(true)
            when (val result = getStatesUseCase.invoke()) {
                is Success -> {
                    viewModelState.update { state ->
                        state.copy(
                            isLoading = false,
                            states = mapper.mapAddresses(result.data)
                        )
                    }
                    // Pre-selection happens only when a saved id exists. If the id matches no
                    // entry, selectedState becomes null, yet districts are still loaded for that
                    // id. For example, stateId "S1" missing from the list still triggers
                    // loadDistricts("S1"). The id is then cleared so a later reload does not
                    // override the user's choice.
                    stateId?.let {
                        viewModelState.update { state ->
                            state.copy(
                                selectedState = state.states.find { it.id == stateId }
                            )
                        }
                        loadDistricts(stateId ?: "")
                        stateId = null
                    }

                }

                is Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(
                        result,
                        _apiExceptionEvent
                    )
                }
            }
        }
    }

    /**
     * One flag is shared by every loader and by save, so when calls overlap, whichever update
     * comes last decides the spinner.
     */
    private fun setLoading(loading: Boolean) {
        viewModelState.update { state ->
            state.copy(
                isLoading = loading
            )
        }
    }

    /**
     * The district list is only replaced on success. Clearing the old selection is left to
     * selectState.
     */
    private fun loadDistricts(id: String) {
        callInViewModelScope {
            setLoading(true)
            when (val result = getDistrictsUseCase.invoke(id)) {
                is Success -> {
                    viewModelState.update { state ->
                        state.copy(
                            isLoading = false,
                            districts = mapper.mapAddresses(result.data)
                        )
                    }
                    // This is the same one-shot pattern as for states: select the saved district,
                    // continue to its blocks, then forget the id.
                    districtId?.let {
                        viewModelState.update { state ->
                            state.copy(
                                selectedDistrict = state.districts.find { it.id == districtId }
                            )
                        }
                        loadBlocks(districtId ?: "")
                        districtId = null
                    }
                }

                is Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(
                        result,
                        _apiExceptionEvent
                    )
                }
            }
        }

    }

    /**
     * This is the last link of the chain, so there is no further load after the saved block is
     * applied.
     */
    private fun loadBlocks(id: String) {
        callInViewModelScope {
            setLoading(true)
            when (val result = getBlocksUseCase.invoke(id)) {
                is Success -> {
                    viewModelState.update { state ->
                        state.copy(
                            isLoading = false,
                            blocks = mapper.mapAddresses(result.data)
                        )
                    }
                    blockId?.let {
                        viewModelState.update { state ->
                            state.copy(
                                selectedBlock = state.blocks.find { it.id == blockId }
                            )
                        }
                        blockId = null
                    }
                }

                is Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(
                        result,
                        _apiExceptionEvent
                    )
                }

            }
        }
    }

    /**
     * The district and block selections and the block list are cleared at once. The old district
     * list stays visible until loadDistricts succeeds, and on failure it remains.
     */
    fun selectState(selectedState: AddressViewData) {
        viewModelState.update { state ->
            state.copy(
                selectedState = selectedState,
                selectedDistrict = null,
                selectedBlock = null,
                blocks = listOf()
            )
        }
        loadDistricts(selectedState.id)
    }

    /**
     * Only the block selection is cleared here. The block list keeps its old entries until
     * loadBlocks returns new ones.
     */
    fun selectDistrict(selectedDistrict: AddressViewData) {
        viewModelState.update { state ->
            state.copy(
                selectedDistrict = selectedDistrict,
                selectedBlock = null
            )
        }
        loadBlocks(selectedDistrict.id)
    }

    fun selectBlock(selectedBlock: AddressViewData) {
        viewModelState.update { state ->
            state.copy(
                selectedBlock = selectedBlock
            )
        }
    }

    /**
     * Validation runs before the spinner is shown. An invalid form returns early, leaving only the
     * error-marked fields written by validateFields.
     */
    fun saveBusinessDetails() {
        callInViewModelScope {
            if (!validateFields()) return@callInViewModelScope
            setLoading(true)
            val fields: MutableList<FieldRequestEntity> = mutableListOf()
            // Only fields passing filterBusinessDetailsInputFields are sent. The address ids are
            // then appended in the order state, district, block, each only if selected. For
            // example, with a state and district chosen but no block, the list ends with "state"
            // and "district" entries.
            viewModelState.value.documentViewData?.fields?.filter(OnboardingUtils.filterBusinessDetailsInputFields)
                ?.let {
                    fields.addAll(mapper.toFieldRequests(it))
                }
            viewModelState.value.selectedState?.let {
                fields.add(
                    com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.FieldRequestEntity(
                        key = "state",
                        value = it.id
                    )
                )
            }
            viewModelState.value.selectedDistrict?.let {
                fields.add(
                    com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.FieldRequestEntity(
                        key = "district",
                        value = it.id
                    )
                )
            }
            viewModelState.value.selectedBlock?.let {
                fields.add(
                    com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.FieldRequestEntity(
                        key = "block",
                        value = it.id
                    )
                )
            }

            // Every save sends exactly one document, keyed by documentKey, holding all collected
            // fields.
            val documents = listOf(
                mapper.buildSaveDocument(
                    key = documentKey, fields = fields
                )
            )
            // This view model does not inspect the save result itself. onboardingUtils receives it
            // together with the UI event flow and setDetails. Loading is cleared afterwards
            // whatever the outcome.
            onboardingUtils.handleUploadResult(
                saveDocumentUseCase.invoke(ticketId, documents),
                _uiEvent,
                ::setDetails
            )
            setLoading(false)
        }

    }

    /**
     * validateValues returns a pair. The first part is the overall verdict, and the second is the
     * field list, which replaces the current fields even when the verdict is true. If there is no
     * document, an empty list is validated.
     */
    private fun validateFields(): Boolean {
        val result =
            onboardingUtils.validateValues(viewModelState.value.documentViewData?.fields ?: listOf())
        viewModelState.update { state ->
            state.copy(
                documentViewData = state.documentViewData?.copy(
                    fields = result.second
                )
            )
        }
        return result.first
    }

    /**
     * setFieldValue builds the new document from the state seen inside update. If another update
     * races, update retries with the fresh state, so no edit is lost.
     */
    fun updateField(field: FieldViewData, value: String) {
        viewModelState.update { state ->
            state.copy(
                documentViewData = onboardingUtils.setFieldValue(
                    field,
                    value,
                    state.documentViewData
                )
            )
        }
    }
}
