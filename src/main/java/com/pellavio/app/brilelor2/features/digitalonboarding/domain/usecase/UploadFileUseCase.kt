/*
 * Builds attachment request entities from view data and uploads each attachment that has a file
 * URL but no uuid. An upload first gets a pre-signed target from the repository, then sends the
 * file, retrying if it fails. Other items pass straight through. Entries collect in one list in
 * input order, and the first failure ends the call.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.brilelor.androidbase.helper.isFalse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UploadFileEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAwsData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AttachmentViewData
import result.ApiResult

class UploadFileUseCase(
    private val digitalOnboardingRepository: IDigitalOnboardingRepository,
) {
    /**
     * Retry budget shared by all uploads within one invoke call, not kept per file; invoke resets
     * it to 3.
     */
    private var retryAttempts = 3

    suspend operator fun invoke(
        list: List<AttachmentViewData>,
        accessToken: String? = null,
    ): UploadFileEntity<List<AttachmentRequestEntity>> {
        retryAttempts = 3
        val attachmentRequestList = mutableListOf<AttachmentRequestEntity>()
        list.forEach {
            // Uploads only items with no uuid and a non-blank file URL; any other item is copied
            // as is, even when its uuid is null.
            if (it.uuid.isNullOrBlank() && it.fileUrl.isNullOrBlank().isFalse()) {
                val response = uploadFile(it, attachmentRequestList, accessToken)

                // A non-null result is a failure, so return it at once and drop the entries
                // gathered so far.
                if (response != null) {
                    return response
                }
            } else {
                attachmentRequestList.add(
                    AttachmentRequestEntity(
                        id = it.id,
                        uuid = it.uuid,
                        type = it.type,
                    ),
                )
            }
        }
        return UploadFileEntity.Success(attachmentRequestList.toList())
    }

    private suspend fun uploadFile(
        data: AttachmentViewData,
        list: MutableList<AttachmentRequestEntity>,
        accessToken: String?,
    ): UploadFileEntity.Failure? {
        return when (
            val response =
                digitalOnboardingRepository.getPreSignedUrl(
                    accessToken ?: data.id,
                )
        ) {
            is ApiResult.Success -> {
                response.data?.let {
                    // Retries the upload while attempts remain
                    var failure: UploadFileEntity.Failure?
                    do {
                        // Post-decrement gives the first file up to four tries: a failure retries
                        // while the counter is 3, 2 and 1, then at 0 the loop stops and leaves -1.
                        // Later files in the same call then get a single try.
                        failure =
                            uploadFileToAws(
                                it,
                                data,
                                list,
                            )
                    } while (failure != null && retryAttempts-- > 0)

                    if (failure != null) {
                        FirebaseCrashlytics
                            .getInstance()
                            .log("File upload to aws failed")
                    }

                    failure
                }
            }

            is ApiResult.Failure -> {
                UploadFileEntity.Failure(response)
            }

            else -> {
                // A result that is neither Success nor Failure counts as no error, as does a null
                // body above, but no entry is added for this item.
                null
            }
        }
    }

    /**
     * On success this records the pre-signed key as the item's uuid; invoke has already checked
     * that fileUrl is not blank.
     */
    private suspend fun uploadFileToAws(
        responseAwsData: ResponseAwsData,
        data: AttachmentViewData,
        attachmentRequestList: MutableList<AttachmentRequestEntity>,
    ): UploadFileEntity.Failure? {
        return when (
            val response =
                digitalOnboardingRepository.uploadFileToAWS(
                    responseAwsData,
                    data.fileUrl ?: "",
                    data.type,
                )
        ) {
            is ApiResult.Success -> {
                attachmentRequestList.add(
                    AttachmentRequestEntity(
                        id = data.id,
                        uuid = responseAwsData.key,
                        type = data.type,
                    ),
                )
                null
            }

            is ApiResult.Failure -> {
                UploadFileEntity.Failure(response)
            }

            else -> {
                null
            }
        }
    }
}
