package com.pellavio.app.brilelor2.utilities.aws

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.utilities.AppPreference
import java.io.File

/**
 * Uploads a farmer's document photo to the app's S3 bucket (the "Bucket" preference) with the
 * mobile client's credentials, as AttachmentUtilsImpl signs the links to read them back. On
 * success the callback gets the object key, which the KYC requests carry as the file's URL.
 */
class AmazonS3Uploader {

    fun uploadFile(
        fileToUpload: File,
        toUpdate: Long,
        isImageType: Boolean,
        success: (String) -> Unit,
        onFailure: () -> Unit,
    ) {
        try {
            val key = "farmer/$toUpdate/${System.currentTimeMillis()}_${fileToUpload.name}"
            TransferUtility.builder()
                .context(Brilelor2.instance)
                .s3Client(AmazonS3Client(AWSMobileClient.getInstance().credentials))
                .defaultBucket(AppPreference.getString("Bucket"))
                .build()
                .upload(key, fileToUpload)
                .setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        when (state) {
                            TransferState.COMPLETED -> success(key)
                            TransferState.FAILED -> onFailure()
                            else -> Unit
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) = Unit

                    override fun onError(id: Int, ex: Exception?) = onFailure()
                })
        } catch (e: Exception) {
            onFailure()
        }
    }

    /**
     * When the image is already in the bucket (isPreSignedUrl), nothing is uploaded and its path
     * is handed back as it is.
     */
    fun upload(
        file: File,
        farmerId: Long,
        isPreSignedUrl: Boolean,
        onSuccess: (String) -> Unit,
        onError: () -> Unit,
    ) {
        if (isPreSignedUrl) onSuccess(file.path)
        else uploadFile(file, farmerId, true, onSuccess, onError)
    }
}
