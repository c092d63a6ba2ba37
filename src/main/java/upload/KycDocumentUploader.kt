package upload

import app.document.DocumentState
import ckyc.CKycManager
import java.io.File

/**
 * Uploads the KYC photos through the sale cart that started the KYC flow, and holds the flow's
 * document state: Empty when the farmer's documents are uploaded without the farmer's OTP, Initial
 * (the shop's flow) otherwise.
 */
object KycDocumentUploader {

    var state: DocumentState = DocumentState.Initial

    fun documentState(): DocumentState = state

    /**
     * Uploads the photo taken for the document with this id; onSuccess gets the uploaded photo's
     * url. With no cart to upload through, the upload fails.
     */
    fun uploadPhoto(photo: File, documentId: Long, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        val callback = CKycManager.callback ?: return onFailure()
        callback.uploadFile(photo, photo.length(), onSuccess, onFailure)
    }
}
