/*
 * Implements the domain repository for digital onboarding by forwarding every call, with its
 * arguments unchanged, to the injected remote data source and returning that source's ApiResult as
 * is. It adds no caching, mapping, retries or error handling, so success and failure behaviour is
 * whatever the data source defines. getPreSignedUrl and getCreditLimitEnhancement return network
 * models instead of domain entities, and uploadFileToAWS takes one as input, so those types reach
 * the domain layer directly.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.data.repository

import com.pellavio.app.brilelor2.features.digitalonboarding.data.source.IDigitalOnboardingRemoteDataSource
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.PaymentResultEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.SaveDocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAwsData
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AadhaarDetailsEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.BaseAddressEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.CreatedTicketEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OBDashboardEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OrderIdEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UpdateTransactionEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.LimitEnhancement
import result.ApiResult

/**
 * The data source is the only dependency, and the class keeps no state of its own between calls.
 */
class DigitalOnboardingRepository(
    private val remoteDataSource: IDigitalOnboardingRemoteDataSource
) : IDigitalOnboardingRepository {

    /**
     * Records a Boolean acceptance against a ticket; saveCreditLimitEnhancement below has the same
     * shape but calls a separate data source method.
     */
    override suspend fun saveCreditAccepted(ticketId: String, accepted: Boolean) : ApiResult<Unit> =
        remoteDataSource.saveCreditAccepted(ticketId, accepted)

    override suspend fun sendFcmToken(token: String) : ApiResult<Unit> =
        remoteDataSource.sendFcmToken(token)

    override suspend fun getStates() : ApiResult<List<BaseAddressEntity>> =
        remoteDataSource.getStates()

    /**
     * getDistricts and getBlocks take the id of an entry from the level above, and the repository
     * does not check it before forwarding.
     */
    override suspend fun getDistricts(stateId: String) : ApiResult<List<BaseAddressEntity>> =
        remoteDataSource.getDistricts(stateId)

    override suspend fun getBlocks(districtId: String) : ApiResult<List<BaseAddressEntity>> =
        remoteDataSource.getBlocks(districtId)

    override suspend fun getOrderId(amount: Double, mobile: String, ticketId: String) : ApiResult<OrderIdEntity> =
        remoteDataSource.getOrderId(amount, mobile, ticketId)

    override suspend fun createTicket(mobile: String, authMode: String) : ApiResult<CreatedTicketEntity> =
        remoteDataSource.createTicket(mobile, authMode)

    /**
     * isFetchPendingDocs is only forwarded, so the repository itself never chooses between
     * endpoints.
     */
    override suspend fun getDashboardsDocuments(
        mobile: String,
        ticketId: String,
        isFetchPendingDocs: Boolean
    ) : ApiResult<OBDashboardEntity> = remoteDataSource.getDashboardsDocuments(mobile, ticketId, isFetchPendingDocs)

    override suspend fun getDocument(
        ticketId: String,
        documentKey: String,
        authMode: String
    ) : ApiResult<DocumentEntity> = remoteDataSource.getDocument(ticketId, documentKey, authMode)

    override suspend fun updateTransaction(
        entity: PaymentResultEntity
    ) : ApiResult<UpdateTransactionEntity> = remoteDataSource.updateTransaction(entity)

    override suspend fun saveDocument(
        ticketId: String,
        documents: List<SaveDocumentEntity>
    ) : ApiResult<DocumentEntity> = remoteDataSource.saveDocument(ticketId, documents)

    /**
     * This is step one of an upload: the ResponseAwsData returned here is the input
     * uploadFileToAWS needs, so call this first for the same document key.
     */
    override suspend fun getPreSignedUrl(documentKey: String) : ApiResult<ResponseAwsData> =
        remoteDataSource.getPreSignedUrl(documentKey)

    /**
     * authMode may be null and is passed through without a default.
     */
    override suspend fun uploadFileToAWS(
        data: ResponseAwsData,
        filePath: String,
        authMode: String?
    ) : ApiResult<Unit> {
        return remoteDataSource.uploadFileToAWS(data, filePath, authMode)
    }

    override suspend fun aadhaarOcr(
        ticketId: String,
        filePath: String
    ) : ApiResult<AadhaarDetailsEntity> {
        return remoteDataSource.aadhaarOcr(ticketId, filePath)
    }

    /**
     * Takes the Aadhaar number and a ticket id and yields a String rather than an entity.
     */
    override suspend fun generateAadhaarOtp(
        aadhaar: String,
        ticketId: String
    ) : ApiResult<String> {
        return remoteDataSource.generateAadhaarOtp(aadhaar, ticketId)
    }

    override suspend fun getCreditLimitEnhancement(sapPartnerId: String): ApiResult<LimitEnhancement> {
        return remoteDataSource.getCreditLimitEnhancement(sapPartnerId)
    }

    override suspend fun saveCreditLimitEnhancement(ticketId: String, isCreditEnhancementAccepted: Boolean): ApiResult<Unit> {
        return remoteDataSource.saveCreditLimitEnhancement(ticketId, isCreditEnhancementAccepted)
    }
}
