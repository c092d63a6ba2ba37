/*
 * Polls mandate details by id and hands final statuses to subclasses. MANDATE_ACTIVE calls
 * onMandateActive, and any status other than the two waiting ones goes to handleMandateStatus.
 * Failed fetches are ignored, so polling continues. The loop has no attempt limit and ends only
 * when a status stops it.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GetMandateDetailsUseCase
import result.ApiResult
import kotlinx.coroutines.delay

abstract class BaseMandatePollingVM(
    private val getMandateDetails: GetMandateDetailsUseCase
) : ViewModel() {

    fun isMandateExpired(status: String) = status == "MANDATE_EXPIRED"

    abstract suspend fun onMandateActive()

    abstract suspend fun handleMandateStatus(status: String)

    // Polls every 10 seconds while the mandate is still DRAFT or SETUP_REQUEST_SENT
    fun getMandatePolling(mandateId: Int) {
        callInViewModelScope {
            var shouldContinuePolling = true

            // The first check happens 10 seconds after the call, not immediately.
            delay(10000)
            while (shouldContinuePolling) {
                // A failure leaves shouldContinuePolling true, so the loop retries after the next
                // delay.
                when (val result = getMandateDetails(mandateId)) {
                    is ApiResult.Success -> {
                        // Null data or a null status becomes an empty string, which falls to the
                        // else branch and stops polling via handleMandateStatus.
                        val mandateStatus = result.data?.status.orEmpty()
                        when (mandateStatus) {
                            "MANDATE_ACTIVE" -> {
                                shouldContinuePolling = false
                                onMandateActive()
                            }

                            "DRAFT",
                            "SETUP_REQUEST_SENT" -> {
                                shouldContinuePolling = true
                            }

                            else -> {
                                shouldContinuePolling = false
                                handleMandateStatus(mandateStatus)
                            }
                        }
                    }

                    is ApiResult.Failure -> Unit
                }
                // This delay also runs after a final status, so the loop exits about 10 seconds
                // after onMandateActive or handleMandateStatus returns.
                delay(10000)
            }
        }
    }
}
