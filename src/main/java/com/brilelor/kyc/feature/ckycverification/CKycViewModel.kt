package com.brilelor.kyc.feature.ckycverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ckyc.CKycStatus
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orZero
import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.feature.addkyc.model.OcrDetails
import com.brilelor.kyc.framework.model.AadhaarCKycBody
import com.brilelor.kyc.framework.model.PanCKycBody
import com.brilelor.kyc.model.IdProofType
import com.brilelor.kyc.utils.ui.getIdProofType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import result.ApiResult
import usecase.CKycVerificationUseCase

/**
 * Checks the farmer's ID proof (what the OCR read from it) against the KYC registries as soon as
 * the verification screen opens: Aadhaar through CKYC, PAN through its e-KYC.
 */
class CKycViewModel(
    private val cKycVerificationUseCase: CKycVerificationUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val idProofType: IdProofType = savedStateHandle.getIdProofType()
    private val farmerId: Long = savedStateHandle.get<Long>("FARMER_ID").orZero()
    private val ocrDetails: OcrDetails? = savedStateHandle.get<OcrDetails>("OCR_DETAILS")

    private val _uiState = MutableStateFlow(CKycUiState(isLoading = true))
    val uiState: StateFlow<CKycUiState> = _uiState

    /** The sale recorded with the verification (Pending) or not (Idle). */
    private val _cKycStatus = MutableSharedFlow<CKycStatus>()
    val cKycStatus: SharedFlow<CKycStatus> = _cKycStatus

    private val _cKycSuccess = MutableSharedFlow<Boolean>()
    val cKycSuccess: SharedFlow<Boolean> = _cKycSuccess

    private val _toastMessage = MutableSharedFlow<String>()
    val toastMessage: SharedFlow<String> = _toastMessage

    init {
        verify()
    }

    /**
     * Only an approved or verified proof passes (Pending); anything else offers the retry
     * (Idle), and the registry's error, when it gives one, is shown as a toast.
     */
    fun verify() {
        callInViewModelScope {
            _uiState.update { it.copy(isLoading = true) }
            val result = if (idProofType == IdProofType.Pan) {
                cKycVerificationUseCase.verifyPan(farmerId, PanCKycBody(ocrDetails?.idNumber.orEmpty()))
                    .toStatus { it.verificationStatus to it.metaData?.errorMessage }
            } else {
                cKycVerificationUseCase.verifyAadhaar(
                    farmerId,
                    AadhaarCKycBody(
                        dateOfBirth = ocrDetails?.dateOfBirth.orEmpty(),
                        gender = ocrDetails?.gender,
                        name = ocrDetails?.name.orEmpty(),
                        aadhaarLastFourDigits = ocrDetails?.idNumber.orEmpty().takeLast(4)
                    )
                ).toStatus { it.verificationStatus to it.metaData?.errorMessage }
            }
            val verified = result.first
            _uiState.update {
                it.copy(isLoading = false, cKycStatus = if (verified) CKycStatus.Pending else CKycStatus.Idle)
            }
            result.second?.let { _toastMessage.emit(it) }
            if (verified) _cKycSuccess.emit(true)
        }
    }

    private fun <T> ApiResult<T>.toStatus(read: (T) -> Pair<String?, String?>): Pair<Boolean, String?> =
        when (this) {
            is ApiResult.Success -> read(data).let { (status, error) ->
                (status == VerificationStatus.Approved.statusName() || status == VerificationStatus.Verified.statusName()) to error
            }
            is ApiResult.Failure.HttpError -> false to message
            is ApiResult.Failure.ExceptionFailure -> false to null
        }
}

/**
 * The verification screen's rows: the sale's status when the screen records one, and the KYC
 * check's status; null draws no row.
 */
data class CKycUiState(
    val isLoading: Boolean = false,
    val saleStatus: CKycStatus? = null,
    val cKycStatus: CKycStatus? = null,
)
