package upload

import app.document.DocumentState
import com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader
import java.io.File

/**
 * Uploads the KYC photos to the app's S3 bucket, and holds the flow's document state: Empty when
 * the farmer's documents are uploaded without the farmer's OTP, Initial (the shop's flow) otherwise.
 */
object KycDocumentUploader {

    var state: DocumentState = DocumentState.Initial

    fun documentState(): DocumentState = state

    /**
     * Uploads the photo taken for the document with this id (AmazonS3Uploader, keyed by the id);
     * onSuccess gets the uploaded photo's object key, onFailure comes when the upload fails.
     */
    fun uploadPhoto(photo: File, documentId: Long, onSuccess: (String) -> Unit, onFailure: () -> Unit) =
        AmazonS3Uploader().uploadFile(photo, documentId, true, onSuccess, onFailure)
}
