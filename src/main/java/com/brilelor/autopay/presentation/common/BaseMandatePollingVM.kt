/*
 * Polls the mandate details use case until the mandate leaves a pending state, then passes the
 * outcome to subclass hooks. Subclasses implement onMandateActive for the active status and
 * handleStatus for any other non-pending status. Both hooks run inside the coroutine that
 * startPolling launches in the view model scope.
 */
package com.brilelor.autopay.presentation.common

import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.autopay.domain.usecases.GetMandateDetailsUseCase
import result.ApiResult
import kotlinx.coroutines.delay

abstract class BaseMandatePollingVM(private val getMandateDetails: GetMandateDetailsUseCase) :
    AutoPayBaseViewModel() {

    // Polls every 10 seconds while the mandate is still pending; a final status stops polling after one more wait
    fun startPolling(mandateId: Int, locus: Boolean) {
        callInViewModelScope {
            var keepPolling = true
            // The first request goes out only after an initial 10-second wait.
            delay(10000)
            while (keepPolling) {
                val mandateDetailsResponse = getMandateDetails.getMandateDetails(mandateId, locus)
                // A non-success result leaves keepPolling true, so a failed request is simply
                // retried after the next delay.
                if (mandateDetailsResponse is ApiResult.Success) {
                    when (val status = mandateDetailsResponse.data.status) {
                        "MANDATE_ACTIVE" -> {
                            onMandateActive()
                            keepPolling = false
                        }

                        "DRAFT", "SETUP_REQUEST_SENT" -> {
                        }

                        else -> {
                            handleStatus(status)
                            keepPolling = false
                        }
                    }
                }
                delay(10000)
            }
        }
    }

    abstract suspend fun onMandateActive()
    abstract suspend fun handleStatus(status: String)

    /**
     * This is an exact, case-sensitive match against the status string.
     */
    fun isMandateExpired(status: String) = status == "MANDATE_EXPIRED"
}
