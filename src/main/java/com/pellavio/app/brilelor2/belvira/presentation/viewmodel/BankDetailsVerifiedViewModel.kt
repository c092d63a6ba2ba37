/*
 * Shows a user's verified bank details, taking the verification status and the verified data from
 * saved navigation state. The view model exposes them through uiState, which maps the private
 * state with toUiState. On creation it sets the status label and then runs one load: it fetches a
 * pre-signed URL for the passbook image, then writes the IFSC, account number and photo URL into
 * the state. Only after that step does it look up the branch for the IFSC, because setIfsc reads
 * the IFSC from the state rather than taking it as an argument.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.belvira.mapper.BankDetailsMapper
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.autopay.presentation.common.AutoPayBaseViewModel
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetBankBranchFromIfscUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetPreSignedUrlUseCase
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.state.BankVerifiedViewModelState
import result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BankDetailsVerifiedViewModel(
    private val getPreSignedUrlUseCase: GetPreSignedUrlUseCase,
    savedStateHandle: SavedStateHandle,
    private val getBankBranchFromIfscUseCase: GetBankBranchFromIfscUseCase,
    private val mapper: BankDetailsMapper,
) : AutoPayBaseViewModel() {
    /**
     * Both values are read once at construction; either one is null when its key is absent from
     * the saved state.
     */
    private val verificationStatus: String? = savedStateHandle["bank_verification_status"]
    private val verifiedData: BankDetailsVerifiedData? = savedStateHandle["identity_proof_verified_data"]
    private val viewModelState = MutableStateFlow(BankVerifiedViewModelState())
    /**
     * The initial value is computed before the init block runs, so it reflects the default state.
     * Because sharing starts eagerly, later updates reach collectors even before anyone
     * subscribes.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewModelState.value.toUiState()
        )

    private val _uiEvent = MutableSharedFlow<Any>()
    val uiEvent: SharedFlow<Any> = _uiEvent

    init {
        viewModelState.update {
            it.copy(
                verificationStatus = verificationStatus,
                verificationLabel = getVerificationStatusResId(verificationStatus)
            )
        }
        updateBankDocument()
    }

    /**
     * Any status other than the two listed, including null, yields 0 rather than a string
     * resource.
     */
    private fun getVerificationStatusResId(verificationStatus: String?) =
        when (verificationStatus) {
            "DOCUMENT_SUBMITTED" -> {
                AppStringResources.submitted
            }

            "APPROVED" -> {
                AppStringResources.kyc_document_verified
            }

            else -> {
                0
            }
        }

    private fun setIfsc() {
        // This reads the IFSC from the current state, so it only finds a branch after
        // updateBankDocument has stored the IFSC.
        callInViewModelScope {
            // Any non-success result leaves branchDetailsViewData unchanged.
            when (val res = getBankBranchFromIfscUseCase(viewModelState.value.ifsc)) {
                is ApiResult.Success -> {
                    viewModelState.update {
                        it.copy(branchDetailsViewData = mapper.toBankBranchDetailsViewData(res.data))
                    }
                }

                else -> {

                }
            }
        }
    }

    private fun updateBankDocument() {
        callInViewModelScope {
            setLoading(true)
            // This is null when there is no verified data or no passbook path, and
            // passbookPhoto then becomes null.
            val preSignedUrl = verifiedData?.passbookImagePath
                ?.let { getPreSignedUrlUseCase(it) }

            // Only the presence of the URL is logged, not the URL itself.
            Log.d("BelviRa", "getBankDetailsDocument: hasUrl=${preSignedUrl != null}")
            // Missing verified data turns the IFSC and account number into empty strings instead
            // of null.
            viewModelState.update {
                it.copy(
                    isLoading = false,
                    ifsc = verifiedData?.ifsc.orEmpty(),
                    accountNumber = verifiedData?.accountNumber.orEmpty(),
                    passbookPhoto = preSignedUrl
                )
            }
            // Must run after the state update above, since the branch lookup takes its IFSC from
            // that state.
            setIfsc()
            setLoading(false)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }
}
