/*
 * Implements the digital onboarding remote data source by sending every override through callAPI
 * with the injected dispatcher. Each call gets two lambdas: one performs the request and one turns
 * the response into the returned value. Request payloads are built inline or by the mapper, and
 * response bodies are usually unwrapped from their data field before mapping. Most calls use
 * apiService, Aadhaar OCR uses identityMasterApiService, and file uploads go through apiClient's
 * syncManager. The ResponseAwsData that uploadFileToAWS needs is the type getPreSignedUrl returns,
 * so that call supplies the upload target.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network

import app.tracking.ComponentProvider
import com.pelmelia.framework.common.ResponseNetworkData
import com.pelmelia.framework.common.callAPI
import com.pellavio.app.brilelor2.features.digitalonboarding.data.api.IDigitalOnboardingApiService
import com.pellavio.app.brilelor2.features.digitalonboarding.data.api.IIdentityMasterApiService
import com.pellavio.app.brilelor2.features.digitalonboarding.data.source.IDigitalOnboardingRemoteDataSource
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AadhaarDetailsEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.BaseAddressEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.CreatedTicketEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OBDashboardEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OrderIdEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.PaymentResultEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.SaveDocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UpdateTransactionEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.LimitEnhancement
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestOrderId
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAwsData
import coroutines.dispatch.DispatcherProvider
import result.ApiResult
import features.digitalonboarding.mapper.DigitalOnboardingMapper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

/**
 * Holds no mutable state, only the injected collaborators, so calls do not depend on each other's
 * order except where one call's output feeds another.
 */
class DigitalOnboardingRemoteDataSource(
    private val dispatcher: DispatcherProvider,
    private val apiClient: ComponentProvider,
    private val apiService: IDigitalOnboardingApiService,
    private val identityMasterApiService: IIdentityMasterApiService,
    private val mapper: DigitalOnboardingMapper
) : IDigitalOnboardingRemoteDataSource {


    /**
     * A null response body reaches the mapper as null data, so the mapper decides what a missing
     * list becomes.
     */
    override suspend fun getStates(): ApiResult<List<BaseAddressEntity>?> {
        return callAPI(
            dispatcher,
            { apiService.getStates() },
            { mapper.toBaseAddressEntities(it?.data) }
        )
    }

    /**
     * The id is forwarded unchanged to the service, and the result is mapped the same way as
     * getStates.
     */
    override suspend fun getDistricts(id: String): ApiResult<List<BaseAddressEntity>?> {
        return callAPI(
            dispatcher,
            { apiService.getDistricts(id) },
            { mapper.toBaseAddressEntities(it?.data) }
        )
    }

    override suspend fun getBlocks(id: String): ApiResult<List<BaseAddressEntity>?> {
        return callAPI(
            dispatcher,
            { apiService.getBlocks(id) },
            { mapper.toBaseAddressEntities(it?.data) }
        )
    }

    /**
     * The three arguments are packed into RequestOrderId and then wrapped in a ResponseNetworkData
     * envelope before sending, unlike calls whose request body comes from the mapper.
     */
    override suspend fun getOrderId(
        amount: Double,
        ticketId: String,
        orderType: String
    ): ApiResult<OrderIdEntity?> {
        return callAPI(
            dispatcher,
            {
                apiService.getOrderId(
                    ResponseNetworkData(
                        RequestOrderId(amount, ticketId, orderType)
                    )
                )
            },
            { mapper.toOrderIdEntity(it?.data) }
        )
    }

    /**
     * The mapper builds the request from the payment result, and that request is wrapped in the
     * same ResponseNetworkData envelope used by getOrderId.
     */
    override suspend fun updateTransaction(paymentResultEntity: PaymentResultEntity): ApiResult<UpdateTransactionEntity?> {
        return callAPI(
            dispatcher,
            { apiService.updateTransaction(ResponseNetworkData(mapper.createUpdateTransactionRequest(paymentResultEntity))) },
            { mapper.toUpdateTransactionEntity(it?.data) }
        )
    }

    override suspend fun saveDocument(
        ticketId: String,
        documents: List<SaveDocumentEntity>
    ): ApiResult<DocumentEntity?> {
        return callAPI(
            dispatcher,
            { apiService.saveDocument(mapper.createDocumentRequest(ticketId, documents)) },
            { it?.data?.let { document -> mapper.toDocumentEntity(document) } }
        )
    }

    /**
     * The transform returns the response as received, so the result carries whatever the service
     * returns.
     */
    override suspend fun saveCreditAccepted(
        ticketId: String,
        accepted: Boolean
    ): ApiResult<Unit?> {
        return callAPI(
            dispatcher,
            { apiService.availCredit(mapper.createAvailCreditRequest(ticketId, accepted)) },
            { it }
        )
    }

    override suspend fun sendFcmToken(token: String): ApiResult<Unit?> {
        return callAPI(
            dispatcher,
            { apiService.fcmToken(mapper.createFcmTokenRequest(token)) },
            { it }
        )
    }

    /**
     * For type "video" with path "clip.mov", the body media type is "video/mp4" and the third
     * argument is "video/mov". For "pdf" the third argument is "application/pdf". Any other type
     * yields "image/" plus the extension, such as "image/jpg" for "a.jpg", or just "image/" when
     * the path has no extension.
     */
    override suspend fun uploadFileToAWS(
        awsData: ResponseAwsData,
        filePath: String,
        type: String
    ): ApiResult<Unit?> {
        return callAPI(
            dispatcher,
            {
                apiClient.syncManager.uploadFile(
                    awsData.preSignedUrl.toString(),
                    buildFileRequestBody(filePath, if (type == "video") "video/mp4" else "image/*"),
                    if (type == "video") "video/" + File(filePath).extension
                    else if (type == "pdf") "application/pdf"
                    else "image/" + File(filePath).extension
                )
            },
            { it }
        )
    }

    /**
     * Returns the response data unmapped, so callers receive the network model with its
     * preSignedUrl.
     */
    override suspend fun getPreSignedUrl(documentKey: String): ApiResult<ResponseAwsData?> {
        return callAPI(
            dispatcher,
            { apiService.getPreSignedUrl(documentKey) },
            { it?.data }
        )
    }


    /**
     * Sends the two image values to the identity master service rather than apiService.
     */
    override suspend fun aadhaarOcr(frontImage: String, backImage: String): ApiResult<AadhaarDetailsEntity?> {
        return callAPI(
            dispatcher,
            { identityMasterApiService.aadhaarOcr(mapper.createAadhaarImagesRequest(frontImage, backImage)) },
            { mapper.toAadhaarDetailsEntity(it?.data) }
        )
    }

    override suspend fun getDocument(
        ticketId: String,
        documentKey: String,
        authMode: String
    ): ApiResult<DocumentEntity?> {
        return callAPI(
            dispatcher,
            { apiService.getDocument(ticketId, documentKey, authMode) },
            { it?.data?.let { document -> mapper.toDocumentEntity(document) } }
        )
    }

    /**
     * When getPendingDocs is true, phoneNumber and ticketId are not sent, and both endpoints share
     * the same mapper.
     */
    override suspend fun getDashboardsDocuments(
        phoneNumber: String,
        ticketId: String,
        getPendingDocs: Boolean
    ): ApiResult<OBDashboardEntity?> {
        return callAPI(
            dispatcher,
            { if (getPendingDocs) apiService.getPendingDocuments() else apiService.getDashboardsDocuments(phoneNumber, ticketId) },
            { mapper.toOBDashboardEntity(it?.data) }
        )
    }

    override suspend fun createTicket(phoneNumber: String, ticketType: String): ApiResult<CreatedTicketEntity?> {
        return callAPI(
            dispatcher,
            { apiService.createTicket(mapper.createTicketRequest(phoneNumber, ticketType)) },
            { mapper.toCreatedTicketEntity(it?.data) }
        )
    }

    /**
     * Like getPreSignedUrl, returns the network model without passing it through the mapper.
     */
    override suspend fun getCreditLimitEnhancement(partnerId: String): ApiResult<LimitEnhancement?> {
        return callAPI(
            dispatcher,
            { apiService.getCreditLimitEnhancement(partnerId) },
            { it?.data }
        )
    }

    /**
     * The transform accepts a Void? body and discards it, so a successful call always maps to
     * Unit.
     */
    override suspend fun saveCreditLimitEnhancement(
        sapPartnerId: String,
        limitEnhancementAccepted: Boolean
    ): ApiResult<Unit?> {
        return callAPI(
            dispatcher,
            { apiService.saveCreditLimitEnhancement(mapper.createCreditLimitEnhancementRequest(sapPartnerId, limitEnhancementAccepted)) },
            { _: Void? -> }
        )
    }

    /**
     * Only the requestId is kept from the response, and it is null when the body or its data is
     * missing.
     */
    override suspend fun generateAadhaarOtp(aadhaarNumber: String, consent: String): ApiResult<String?> {
        return callAPI(
            dispatcher,
            { apiService.generateAadhaarOtp(mapper.createAadhaarGenerateOtpRequest(aadhaarNumber, consent)) },
            { it?.data?.requestId }
        )
    }

    /**
     * The file is wrapped, not read, here, so a missing file only fails when the body is written.
     * An unparsable media type gives a body with no content type.
     */
    private fun buildFileRequestBody(
        filePath: String,
        mediaType: String
    ): RequestBody {
        return File(filePath).asRequestBody(mediaType.toMediaTypeOrNull())
    }
}
