/*
 * Shared logic for screens that send a mandate setup request. sendRequest calls the use case on
 * the view-model scope, switches loading on and off around the call, and turns the outcome into UI
 * events or stored mandate details. Subclasses supply the loading state and the handling of HTTP
 * 400 replies; every other outcome ends as a snackbar event or a Dismiss.
 */
package com.brilelor.autopay.presentation.common

import androidx.lifecycle.SavedStateHandle
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.autopay.domain.usecases.CreateMandateUseCase
import com.brilelor.autopay.presentation.utils.DateUtils
import com.brilelor.autopay.presentation.utils.errorMessage
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.mandate.model.MandateEntity
import result.ApiResult

abstract class BaseCreateMandateVM(
    private val createMandateUseCase: CreateMandateUseCase,
    savedStateHandle: SavedStateHandle,
) : AutoPayBaseViewModel() {

    /**
     * Has no replay, so an event emitted while nothing is collecting is lost rather than delivered
     * later.
     */
    val _uiEvent = MutableSharedFlow<UiEvent>()

    val uiEvents: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * Read once from the saved-state key authId; a missing key gives an empty string, which is
     * still sent with each request.
     */
    val authId: String = savedStateHandle["authId"] ?: ""

    var mandateId: Int? = null
        private set
    var createdAt: String? = null
        private set
    var expiryTime: Long? = null
        private set

    private suspend fun applyMandateResponse(entity: MandateEntity) {
        // Only this status counts as success. The ID, the createdAt reformatted for display and
        // the remaining seconds are stored before Dismiss is emitted, so a collector reacting to
        // Dismiss already sees them.
        if (entity.status == "SETUP_REQUEST_SENT") {
            mandateId = entity.id
            createdAt = DateUtils.convertDateFormat(
                entity.createdAt,
                DateUtils.YYYY_MM_DD_HH_MM_SS_SSSS_Z,
                DateUtils.HH_MM_A_T_DD_MM_YY
            )

            // Fall back to five minutes when the expiry can't be read
            expiryTime = DateUtils.secondsUntil(entity.expiryAt.orEmpty()) ?: (5 * 60L)
            _uiEvent.emit(UiEvent.Dismiss)
        } else {
            _uiEvent.emit(
                UiEvent.ShowSnackBar(
                    entity.errorResponse ?: "Null / EMPTY API response"
                )
            )
        }
    }

    abstract suspend fun handleBadRequest(message: String)

    abstract fun setLoading(isLoading: Boolean)

    fun sendRequest(upiId: String, locus: Boolean) {
        callInViewModelScope {
            setLoading(true)

            val result = createMandateUseCase.createMandate(authId, upiId, locus)

            when (result) {
                is ApiResult.Success -> {
                    applyMandateResponse(result.data)
                }

                is ApiResult.Failure -> {
                    when (result) {
                        is ApiResult.Failure.HttpError -> {
                            // A 400 goes to the subclass; other HTTP codes and non-HTTP failures
                            // show the error text in a snackbar.
                            if (result.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                                handleBadRequest(result.errorMessage())
                            } else {
                                _uiEvent.emit(UiEvent.ShowSnackBar(result.errorMessage()))
                            }
                        }

                        else -> {
                            _uiEvent.emit(UiEvent.ShowSnackBar(result.errorMessage()))
                        }
                    }
                }
            }

            setLoading(false)
        }
    }
}
