/*
 * Fetches farmer KYC document data and master data. Each method delegates to callAPI and passes it
 * the injected dispatcher provider, a lambda that calls KycService, and a lambda that turns the
 * raw response into a domain model through DocumentMapper. The methods keep no state of their own;
 * they share only the three constructor dependencies.
 */
package com.brilelor.kyc.framework.repo

import api.KycService
import com.brilelor.kyc.framework.model.ResponseAllDigitalDocument
import com.brilelor.kyc.framework.model.ResponseMasterData
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider
import digitaldocs.DigitalDocsDetails
import digitaldocs.MasterDocumentDetails
import mapping.DocumentMapper
import result.ApiResult

class FarmerKycRepositoryImpl(
    private val dispatchers: DispatcherProvider,
    private val service: KycService,
    private val mapper: DocumentMapper
) : DocumentRepository {
    /**
     * Takes no farmer id, unlike getAllDigitalDocument, yet produces the same DigitalDocsDetails
     * type through toDigitalDocsDetails.
     */
    override suspend fun getAllFarmerDigitalDocsDetails(): ApiResult<DigitalDocsDetails> {
        return callAPI(
            dispatchers,
            { service.getAllFarmerDigitalDocsDetails() },
            { response: ResponseAllDigitalDocument -> mapper.toDigitalDocsDetails(response) })
    }

    /**
     * farmerId goes straight to the service; both listings share the ResponseAllDigitalDocument
     * raw type.
     */
    override suspend fun getAllDigitalDocument(farmerId: Long): ApiResult<DigitalDocsDetails> {
        return callAPI(
            dispatchers,
            { service.getAllDigitalDocsDetails(farmerId) },
            { response: ResponseAllDigitalDocument -> mapper.toDigitalDocsDetails(response) })
    }

    /**
     * dataType is forwarded unchanged to getMasterData.
     */
    override suspend fun getDocument(dataType: String): ApiResult<MasterDocumentDetails> {
        return callAPI(
            dispatchers,
            { service.getMasterData(dataType) },
            { response: ResponseMasterData -> mapper.toMasterDocumentDetails(response) })
    }
}
