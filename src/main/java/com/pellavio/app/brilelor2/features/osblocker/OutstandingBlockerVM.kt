/*
 * Drives the outstanding-amount feedback popup and reports each step to ledger analytics. A Yes
 * click goes straight to the success view. A No click expands a form, and onSubmitClicked must
 * accept it before reaching that same view. onSuccessSubmitClicked then reports the consent and
 * emits onSuccess.
 */
package com.pellavio.app.brilelor2.features.osblocker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl
import com.pellavio.app.brilelor2.utilities.AppPreference
import app.ui.contract.AppPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class OutstandingBlockerVM(
    private val ledgerAnalytics: LedgerAnalyticsImpl,
    private val ledgerPrefs: AppPreferences
) : ViewModel() {

    // "Yes" or "No", reported with the consent once the success view is submitted
    private var feedback = ""
    private val outstandingAmount = AppPreference.getFloatValue("OutstandingAmount").toString()

    private val viewModelState = MutableStateFlow(
        OutstandingBlockerVMState(outstanding = outstandingAmount),
    )

    /**
     * Started eagerly and seeded with the current state, so collectors get a value at once, and
     * each update is mapped through toDisplayState.
     */
    val uiState: StateFlow<OutstandingBlockerUIState> = viewModelState
        .map(OutstandingBlockerVMState::toDisplayState)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toDisplayState(),
        )

    /**
     * No replay: an emission made while nothing collects is not kept for later collectors, and the
     * same holds for _onError.
     */
    private val _onSuccess = MutableSharedFlow<Boolean>()
    val onSuccess = _onSuccess.asSharedFlow()

    private val _onError = MutableSharedFlow<Int>()
    val onError = _onError.asSharedFlow()

    init {
        ledgerAnalytics.outstandingFeedbackPopupViewed(
            outstandingAmount = outstandingAmount.toDoubleOrZero()
        )
    }

    /**
     * Shared end of the Yes path and the accepted No path: it sets the dark-mode preference, then
     * shows the success view.
     */
    private fun updateResult() {
        callInViewModelScope {
            ledgerPrefs.setDarkMode(true)
            viewModelState.update { currentState -> currentState.copy(showSuccessView = true) }
        }
    }

    fun setSuccessChecked(isSuccessChecked: Boolean) {
        viewModelState.update { currentState ->
            currentState.copy(isSuccessChecked = isSuccessChecked)
        }
    }

    fun setComment(comment: String) {
        viewModelState.update { currentState -> currentState.copy(comment = comment) }
    }

    fun onYesClicked() {
        ledgerAnalytics.oSFeedbackGiven(
            feedback = true,
            outstandingAmount = outstandingAmount.toDoubleOrZero()
        )

        // Set before updateResult so that onSuccessSubmitClicked later reports this answer.
        feedback = "Yes"
        updateResult()
    }

    fun setUpdatedOutstanding(updatedOS: String) {
        viewModelState.update { currentState -> currentState.copy(userOutstanding = updatedOS) }
    }

    fun setSelectedRating(index: Int) {
        viewModelState.update { currentState -> currentState.copy(selectedRating = index) }
    }

    fun onSubmitClicked() {
        callInViewModelScope {
            // The checks run in order on one snapshot, and only the first failure is emitted: a
            // userOutstanding of "12a" gives the amount error even if the comment is also empty.
            with(viewModelState.value) {
                when {
                    userOutstanding.toDoubleOrNull() == null ->
                        _onError.emit(AppStringResources.please_enter_correct_amount)

                    comment.isEmpty() ->
                        _onError.emit(AppStringResources.please_enter_comment)

                    else -> {
                        // Only a parseable amount and a non-empty comment reach here; outstanding
                        // is sent as the stored string and the user's figure as a number.
                        ledgerAnalytics.onOSPerUserNotAgree(
                            outstanding = outstanding,
                            userOS = userOutstanding.toDoubleOrZero(),
                            comment = comment
                        )
                        feedback = "No"
                        updateResult()
                    }
                }
            }
        }
    }

    fun onSuccessSubmitClicked() {
        callInViewModelScope {
            // Records the sync time and resets the launch count before reporting consent with the
            // earlier feedback and the selected rating.
            ledgerPrefs.setLastSyncTime(System.currentTimeMillis())
            ledgerPrefs.setLaunchCount(0)

            ledgerAnalytics.onOSConsentClicked(
                feedback = feedback,
                selectedRating = viewModelState.value.selectedRating
            )

            viewModelState.update { currentState ->
                currentState.copy(isSuccessSubmitClickable = false)
            }

            _onSuccess.emit(true)
        }
    }

    fun onNoClicked() {
        ledgerAnalytics.oSFeedbackGiven(
            feedback = false,
            outstandingAmount = outstandingAmount.toDoubleOrZero()
        )

        // Feedback stays unset here and becomes "No" only once onSubmitClicked accepts the
        // expanded form.
        viewModelState.update { currentState -> currentState.copy(showExpandedView = true) }
    }
}
