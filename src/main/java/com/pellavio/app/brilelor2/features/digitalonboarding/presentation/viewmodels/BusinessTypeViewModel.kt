/*
 * Loads a business-type document for a ticket, exposes it as screen state, applies user edits to
 * its fields, and saves it back. A single MutableStateFlow is the source of truth; uiState is a
 * mapped view of it, and every load, edit and save writes to it through update. Ticket and
 * document identifiers come from the SavedStateHandle. Load failures are sent to
 * apiExceptionEvent, and save outcomes go through onboardingUtils, which can feed a returned
 * document back into setDetails.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.documentmapper.DocumentMapper
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.BusinessTypeViewModelState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BusinessTypeViewModel(
    private val mapper: DocumentMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val viewModelState = MutableStateFlow(BusinessTypeViewModelState())
    /**
     * The initial value is mapped from the current state, so collectors get a valid value right
     * away; WhileSubscribed stops the mapping while nothing collects.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState()
        )
    /**
     * A missing key becomes an empty string rather than null, so the use cases always receive a
     * String.
     */
    private val documentKey: String = savedStateHandle["document_key"] ?: ""
    private val ticketId: String = savedStateHandle["ticket_id"] ?: ""
    private val enableBackButton = savedStateHandle.get<Boolean>("EnableBackForBusinessType")
        .orTrue()
    private val _apiExceptionEvent: MutableSharedFlow<Any> = MutableSharedFlow()
    val apiExceptionEvent: SharedFlow<Any> get() = _apiExceptionEvent
    private val _uiEvent: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below documentKey and ticketId, or the load would read them before they are set.
     */
    init {
        getBusinessTypes()
    }

    private fun setLoadingState(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }

    fun getBusinessTypes() {
        callInViewModelScope {
            setLoadingState(true)
            val apiResult = getDocumentUseCase(ticketId, documentKey)

            // On success, only setDetails clears the loading flag, so that call also ends the
            // spinner.
            when (apiResult) {
                is ApiResult.Success -> setDetails(apiResult.data)
                is ApiResult.Failure -> {
                    setLoadingState(false)
                    AppUtils.handleFailure(apiResult, _apiExceptionEvent)
                }
            }
        }
    }

    fun isEnableBackButton(): Boolean {
        return enableBackButton
    }

    fun getUiEventFlow(): SharedFlow<Any> {
        return _uiEvent
    }

    fun getViewModelState(): MutableStateFlow<BusinessTypeViewModelState> {
        return viewModelState
    }

    fun saveBusinessType() {
        callInViewModelScope {
            // If no document has loaded yet, this returns without saving and without touching the
            // loading flag.
            val documentViewData = viewModelState.value.documentViewData ?: return@callInViewModelScope
            setLoadingState(true)

            // The first field's value, or an empty string when there are no fields, is sent to
            // analytics before the save.
            onboardingAnalysis.onBusinessTypeChanged(documentViewData.fields.firstOrNull()?.value ?: "")

            val result = saveDocumentUseCase(
                ticketId,
                listOf(
                    mapper.buildSaveDocument(
                        key = documentViewData.key,
                        fields = mapper.toFieldRequests(documentViewData.fields)
                    )
                )
            )
            // setDetails is passed as the callback so a document returned by the save can replace
            // the current one.
            onboardingUtils.handleUploadResult(result, _uiEvent, ::setDetails)
            // Cleared after the result is handled, so the spinner stops whether or not setDetails
            // ran.
            setLoadingState(false)
        }
    }

    fun setDetails(documentEntity: DocumentEntity?) {
        viewModelState.update {
            it.copy(
                isLoading = false,
                documentViewData = documentEntity?.let { mapper.toDocumentViewData(it) },
            )
        }
    }

    /**
     * Every field equal to the given one gets the new value, so duplicate equal fields all change;
     * when no document is loaded, nothing changes.
     */
    fun updateField(field: FieldViewData, businessType: String) {
        viewModelState.update {
            it.copy(
                documentViewData = it.documentViewData?.copy(
                    fields = it.documentViewData.fields.map { m ->
                        if (m == field) m.copy(value = businessType)
                        else m
                    }
                )
            )
        }
    }
}
