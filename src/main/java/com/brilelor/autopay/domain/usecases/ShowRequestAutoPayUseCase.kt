/*
 * Decides whether to prompt the user to set up AutoPay by combining a stored preference switch
 * with the user's current mandate list from the repository.
 */
package com.brilelor.autopay.domain.usecases

import result.ApiResult
import app.ui.contract.AppPreferences
import repository.AutoPayRepository

class ShowRequestAutoPayUseCase(
    private val autoPayRepository: AutoPayRepository,
    private val autoPayPrefs: AppPreferences
) {
    suspend fun shouldShowRequest(upiId: String, forceRefresh: Boolean = false): Boolean {
        // Checked first, so the repository is not called at all while the preference is off.
        if (!autoPayPrefs.isAutoPayEnabled()) return false

        val result = autoPayRepository.getMandates(upiId, forceRefresh)

        return when (result) {
            is ApiResult.Success -> {
                // Show the request only when no mandate is active or awaiting setup
                result.data.filter {
                    // For example, statuses [MANDATE_ACTIVE] give false and an empty list gives
                    // true; a failed fetch also gives false.
                    it.status in listOf("MANDATE_ACTIVE", "SETUP_REQUEST_SENT")
                }.isEmpty()
            }
            is ApiResult.Failure -> false
        }
    }
}
