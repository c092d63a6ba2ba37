/*
 * Loads, holds and edits the details that OCR reads from a photographed ID proof. On creation,
 * init uploads the photo found at the saved-state path. The upload's success callback passes the
 * photo URL to readDetails, which calls the PAN or Aadhaar OCR, publishes the result into
 * ocrDetails and then clears isLoading. The screen edits ocrDetails through the update methods,
 * and the submission is built from its current ID number.
 */
package com.brilelor.kyc.feature.updatekyc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orZero
import com.brilelor.kyc.OcrRepositoryImpl
import com.brilelor.kyc.feature.addkyc.model.OcrDetails
import com.brilelor.kyc.features.idproof.model.SubmitIdProofDetails
import com.brilelor.kyc.model.IdProofType
import com.brilelor.kyc.utils.ui.getIdProofType
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import result.ApiResult
import upload.KycDocumentUploader

/**
 * The photographed ID proof is uploaded and read by OCR as the step opens; the farmer's details
 * read from it can then be corrected before they are submitted.
 */
class AddKycDetailsViewModel(
    private val ocrRepository: OcrRepositoryImpl,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val idProofType: IdProofType = savedStateHandle.getIdProofType()
    /**
     * A missing FARMER_ID or DOCUMENT_ID becomes 0 through orZero instead of failing, and that 0
     * is what goes to the upload and OCR calls.
     */
    private val farmerId = savedStateHandle.get<Long>("FARMER_ID").orZero()
    private val documentId = savedStateHandle.get<Long>("DOCUMENT_ID").orZero()
    private val photoPath: String? = savedStateHandle.get<String>("PHOTO_PATH")

    private val _ocrDetails = MutableStateFlow(OcrDetails())
    val ocrDetails: StateFlow<OcrDetails> = _ocrDetails

    /**
     * Starts true so the screen shows progress from the first frame. It is set false on init's
     * no-photo path, on upload failure and at the end of readDetails.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    init {
        val photo = photoPath?.let { File(it) }
        // Without a photo path there is nothing to upload or read, so the form opens empty right
        // away.
        if (photo == null) {
            _isLoading.value = false
        } else {
            // On upload failure only loading stops. ocrDetails keeps its empty default, so
            // photoPath is not set either.
            KycDocumentUploader.uploadPhoto(photo, documentId, onSuccess = ::readDetails, onFailure = { _isLoading.value = false })
        }
    }

    /** Aadhaar is read from its front photo, PAN from its photo; what the OCR cannot read stays empty. */
    private fun readDetails(photoUrl: String) {
        callInViewModelScope {
            val details = if (idProofType == IdProofType.Pan) {
                val result = ocrRepository.getPanOcr(photoUrl, farmerId)
                if (result is ApiResult.Success) OcrDetails(name = result.data.name, idNumber = result.data.panNo) else null
            } else {
                // Only one photo exists here, so the same URL is passed as both Aadhaar photo
                // arguments.
                val result = ocrRepository.getAadhaarOcr(photoUrl, photoUrl, farmerId)
                if (result is ApiResult.Success) {
                    // A Success whose result is null yields null, which is then handled the same
                    // way as a failed call.
                    result.data.result?.let { OcrDetails(it.fullName, it.aadhaarNumber, it.dob, it.gender, it.address) }
                } else {
                    null
                }
            }
            // A failed read falls back to an empty OcrDetails, but photoPath is still set to the
            // uploaded URL so the screen can show the photo.
            _ocrDetails.value = (details ?: OcrDetails()).copy(photoPath = photoUrl)
            _isLoading.value = false
        }
    }

    /**
     * Each update copies the current value inside update, so an edit keeps the photo path and the
     * other fields that OCR filled.
     */
    fun updateName(name: String) = _ocrDetails.update { it.copy(name = name) }

    fun updateIdNumber(idNumber: String) = _ocrDetails.update { it.copy(idNumber = idNumber) }

    fun updateDateOfBirth(dateOfBirth: String) = _ocrDetails.update { it.copy(dateOfBirth = dateOfBirth) }

    /** The proof goes as the proof type's document with the number entered. */
    fun submitIdProofDetails(): SubmitIdProofDetails =
        SubmitIdProofDetails(documentId, _ocrDetails.value.idNumber.orEmpty())
}
