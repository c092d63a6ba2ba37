/*
 * Base ViewModel for approving or rejecting a farmer application. Approving tracks analytics,
 * brackets the update use case with setLoading(true/false), emits a UI event for each outcome, and
 * on success appends an "approved" action. Rejecting makes no call: it tracks analytics only if
 * setApplicationViewData ran first, then appends a "rejected" action. Subclasses supply farmerName
 * and how loading is shown.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import androidx.lifecycle.ViewModel
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.UpdateDCAuthApplicationUseCase
import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics
import result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import app.events.UiEvent
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DCAuthApplicationViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.UpdateApplicationAction

abstract class BaseApproveRejectFarmerVM(
    private val updateDCAuthApplicationUseCase: UpdateDCAuthApplicationUseCase,
    private val analytics: DCAuthAnalytics,
) : ViewModel() {
    /**
     * Set only through setApplicationViewData and read only when rejecting; approving uses its own
     * argument instead.
     */
    private var applicationViewData: DCAuthApplicationViewData? = null
    /**
     * This class only appends to the list. Each append publishes a new list value.
     */
    val updateApplicationFlow = MutableStateFlow<List<UpdateApplicationAction>>(listOf())
    abstract val farmerName: String
    val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent
    private fun trackApplication(applicationViewData: DCAuthApplicationViewData) {
        analytics.trackApproveClick(applicationViewData)
    }

    fun onApproveClicked(applicationViewData: DCAuthApplicationViewData) {
        callInViewModelScope {
            trackApplication(applicationViewData)
            setLoading(true)
            when (
                val apiResult =
                    updateDCAuthApplicationUseCase(
                        applicationId = applicationViewData.applicationId,
                        status = "approved",
                    )
            ) {
                is ApiResult.Failure.HttpError -> {
                    // A 401 emits UiEvent.Empty instead of a snackbar with the server message.
                    if (apiResult.code == 401) {
                        _uiEvent.emit(UiEvent.Empty)
                    } else {
                        _uiEvent.emit(UiEvent.ShowSnackbar(apiResult.message))
                    }
                }

                is ApiResult.Failure.ExceptionFailure -> {
                    // A null exception message shows as an empty snackbar.
                    _uiEvent.emit(UiEvent.ShowSnackbar(apiResult.exception.message ?: ""))
                }

                is ApiResult.Success -> {
                    _uiEvent.emit(UiEvent.Hidden)
                    // `+=` builds a new list, so collectors see the change. For example, []
                    // becomes [("approved", applicationId)].
                    updateApplicationFlow.value += UpdateApplicationAction(
                        "approved",
                        applicationViewData.applicationId,
                    )
                }
            }
            // Runs after every branch, so loading is turned off whatever the result.
            setLoading(false)
        }
    }

    fun onRejectClicked(reason: String) {
        applicationViewData?.let {
            analytics.trackRejectClick(it, reason)
        }
        // Unlike approval, the second field here is farmerName rather than an application id.
        updateApplicationFlow.value += UpdateApplicationAction("rejected", farmerName)
    }

    fun setApplicationViewData(applicationViewData: DCAuthApplicationViewData) {
        this.applicationViewData = applicationViewData
    }

    abstract fun setLoading(loading: Boolean)
}
