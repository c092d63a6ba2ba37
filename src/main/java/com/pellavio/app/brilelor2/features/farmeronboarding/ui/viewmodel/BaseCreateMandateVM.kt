/*
 * Sends a create-mandate request and routes the outcome to the user interface and to polling. On
 * success, a mandate whose status is SETUP_REQUEST_SENT has its creation time reformatted and its
 * seconds until expiry stored, and then the subclass's polling starts. Any other returned status,
 * and any failure other than HTTP 400, is emitted on showSnackBarMessage. An HTTP 400 failure goes
 * to showErrorMessage instead. Subclasses supply the loading, error display and polling start that
 * this flow calls.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CreateMandateUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GetMandateDetailsUseCase
import com.brilelor.autopay.presentation.utils.DateUtils
import result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class BaseCreateMandateVM(
    private val createMandateUseCase: CreateMandateUseCase,
    getMandateDetails: GetMandateDetailsUseCase
) : BaseMandatePollingVM(getMandateDetails) {

    private var _createdAt: String? = null
    val createdAt: String? get() = _createdAt

    private var _expiryTime: Long? = null
    val expiryTime: Long? get() = _expiryTime

    private val _showSnackBarMessage = MutableSharedFlow<String>()
    val showSnackBarMessage: SharedFlow<String> = _showSnackBarMessage

    abstract fun setLoading(isLoading: Boolean)

    abstract suspend fun showErrorMessage(message: String)

    abstract fun startMandatePolling(mandateId: Int)

    /**
     * A null mandate does nothing: no fields are set, no polling starts and no message is emitted.
     */
    private suspend fun processMandateStatus(mandate: AutoPayMandate?) {
        mandate?.let {
            if (it.status == "SETUP_REQUEST_SENT") {
                _createdAt = DateUtils.convertDateFormat(
                    it.createdAt,
                    DateUtils.YYYY_MM_DD_HH_MM_SS_SSSS_Z,
                    DateUtils.HH_MM_A_T_DD_MM_YY
                )
                // Falls back to 300 when the expiry cannot be parsed
                _expiryTime = DateUtils.secondsUntil(it.expiryAt ?: "")
                    ?: 300L
                // Polling starts only after createdAt and expiryTime are assigned, so code it
                // triggers can read both values.
                startMandatePolling(it.id)
            } else {
                // Any status other than SETUP_REQUEST_SENT skips polling and surfaces the server's
                // error message, or a fixed text when none is present.
                _showSnackBarMessage.emit(it.metaData.apiResponse?.error?.errorMsg ?: "Null / EMPTY API response")
            }
        }
    }

    fun sendRequest(authId: String, upiId: String) {
        callInViewModelScope {
            setLoading(true)
            when (val result = createMandateUseCase(authId, upiId)) {
                is ApiResult.Success -> {
                    processMandateStatus(result.data)
                }

                is ApiResult.Failure -> {
                    // Only HTTP 400 reaches showErrorMessage; every other HTTP code and every
                    // non-HTTP failure is emitted on the snackbar flow.
                    when {
                        result is ApiResult.Failure.HttpError && result.code == 400 -> {
                            showErrorMessage(result.toErrorMessage())
                        }

                        else -> {
                            _showSnackBarMessage.emit(result.toErrorMessage())
                        }
                    }
                }
            }
            // Runs once the success or failure handling has finished, so loading stays on while
            // processMandateStatus emits or starts polling.
            setLoading(false)
        }
    }
}
