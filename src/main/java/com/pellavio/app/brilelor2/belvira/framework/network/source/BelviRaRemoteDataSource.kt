/*
 * Adapts the IBelviRaApiService endpoints for bank accounts, bank details, identity proofs,
 * digital documents, master data and OTP to the IBelviRaRemoteDataSource contract. Every method
 * has the same shape. It passes the injected dispatcher, an apiCall lambda and a mapper lambda to
 * callAPI. Where a method takes a request entity, KycEntityMapper turns it into a request body
 * inside the apiCall lambda. Some responses are then converted to domain entities by
 * KycEntityMapper, while others pass through an identity lambda and reach callers as network or
 * raw types. The class keeps no state beyond its three injected collaborators.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.source

import com.pelmelia.framework.common.callAPI
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.belvira.data.source.IBelviRaRemoteDataSource
import com.pellavio.app.brilelor2.belvira.domain.entity.AllDigitalDocumentEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.BankAccountEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.IfscDetailsEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.MasterDataEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddBankEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddIdProofEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestBankDetailsEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.ValidateOtpResultEntity
import com.pellavio.app.brilelor2.belvira.framework.network.model.BankAccountDetail
import coroutines.dispatch.DispatcherProvider
import lanbelor.KycEntityMapper
import result.ApiResult

/**
 * All three dependencies are shared by every call, and the one mapper both builds outgoing request
 * bodies and converts incoming responses.
 */
class BelviRaRemoteDataSource(
    private val dispatcher: DispatcherProvider,
    private val apiService: IBelviRaApiService,
    private val mapper: KycEntityMapper
) : IBelviRaRemoteDataSource {

    /**
     * farmerId is a String here and in the other bank methods, while the identity proof, document
     * and OTP methods take a Long.
     */
    override suspend fun addBankAccount(
        farmerId: String,
        requestAddBankDetailsEntity: RequestAddBankEntity
    ): ApiResult<BankAccountEntity?> {
        // The request conversion sits inside the apiCall lambda, so it runs only when callAPI
        // invokes that lambda, not when this method is entered.
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.addUserBankAccount(
                    farmerId,
                    mapper.toRequestBankAccount(requestAddBankDetailsEntity)
                )
            },
            mapper = { mapper.mapBankAccount(it) }
        )
    }

    /**
     * Unlike addBankAccount, the result is the network model BankAccountDetail, returned as
     * received through the identity mapper instead of being mapped to a domain entity.
     */
    override suspend fun addBankDetails(
        farmerId: String,
        id: String,
        requestBankDetailsEntity: RequestBankDetailsEntity
    ): ApiResult<BankAccountDetail> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.addUserBankAccountDetails(
                    farmerId, id,
                    mapper.toRequestBankDetails(requestBankDetailsEntity)
                )
            },
            mapper = { it }
        )
    }

    /**
     * This method shares toRequestAddIdProof with updateAddIdProof, so both send the same body
     * shape. The update differs only by passing identityProofId to the service.
     */
    override suspend fun addIdProof(
        requestAddIdProofEntity: RequestAddIdProofEntity,
        farmerId: Long
    ): ApiResult<Any> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.addIdProof(farmerId, mapper.toRequestAddIdProof(requestAddIdProofEntity))
            },
            mapper = { it }
        )
    }

    /**
     * The result is nullable because mapAllDigitalDocument produces an optional entity. Callers
     * must handle a null body even when the call itself yields a result.
     */
    override suspend fun getAllDigitalDocument(farmerId: Long): ApiResult<AllDigitalDocumentEntity?> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.getAllDigitalDocsDetails(farmerId)
            },
            mapper = { mapper.mapAllDigitalDocument(it) }
        )
    }

    /**
     * The ifsc value is forwarded to getBankBranchDetails unchanged. Nothing here checks its
     * format or length before the request is made.
     */
    override suspend fun getBankBranchFromIfsc(ifsc: String): ApiResult<IfscDetailsEntity?> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.getBankBranchDetails(ifsc)
            },
            mapper = { mapper.mapBankBranchDetails(it) }
        )
    }

    /**
     * dataType is forwarded unchanged to getMasterData, and mapMasterData converts the response
     * into a nullable MasterDataEntity.
     */
    override suspend fun getDocument(dataType: String): ApiResult<MasterDataEntity?> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.getMasterData(dataType)
            },
            mapper = { mapper.mapMasterData(it) }
        )
    }

    /**
     * The purpose string "insurance_kyc_otp" is fixed here, so callers cannot choose it.
     */
    override suspend fun sendOtpViaCall(farmerAuthId: String): ApiResult<Unit> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.sendOtpViaCall(
                    mapper.createSendOtpViaCallRequest(
                        farmerAuthId,
                        "insurance_kyc_otp"
                    )
                )
            },
            mapper = { it }
        )
    }

    /**
     * The mapper passes the body through unchanged. Callers get Void rather than a mapped entity.
     */
    override suspend fun sendOtpViaSms(farmerId: Long, documentType: String): ApiResult<Void> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.sendOtpViaSms(mapper.createSendOtpRequest(farmerId, documentType))
            },
            mapper = { it }
        )
    }

    /**
     * The same request body as addIdProof is sent, with identityProofId passed between farmerId
     * and the body.
     */
    override suspend fun updateAddIdProof(
        requestAddIdProofEntity: RequestAddIdProofEntity,
        farmerId: Long,
        identityProofId: String
    ): ApiResult<Any> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.updateAddIdProof(
                    farmerId, identityProofId,
                    mapper.toRequestAddIdProof(requestAddIdProofEntity)
                )
            },
            mapper = { it }
        )
    }

    /**
     * Mirrors addBankAccount by reusing toRequestBankAccount and mapBankAccount, with id passed
     * alongside farmerId. Changes to either mapper function affect both add and update.
     */
    override suspend fun updateBankAccount(
        farmerId: String,
        id: String,
        requestUpdateBankEntity: RequestAddBankEntity
    ): ApiResult<BankAccountEntity?> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.updateUserBankAccount(
                    farmerId, id,
                    mapper.toRequestBankAccount(requestUpdateBankEntity)
                )
            },
            mapper = { mapper.mapBankAccount(it) }
        )
    }

    /**
     * Mirrors addBankDetails, reusing toRequestBankDetails and returning BankAccountDetail
     * unmapped, with bankAccountDetailsId passed alongside farmerId.
     */
    override suspend fun updateBankAccountDetails(
        farmerId: String,
        bankAccountDetailsId: String,
        requestUpdateBankEntity: RequestBankDetailsEntity
    ): ApiResult<BankAccountDetail> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.updateUserBankAccountDetails(
                    farmerId, bankAccountDetailsId,
                    mapper.toRequestBankDetails(requestUpdateBankEntity)
                )
            },
            mapper = { it }
        )
    }

    /**
     * Takes the same farmerId and documentType parameters as sendOtpViaSms, and
     * createValidateOtpRequest packs all three values into one request. Unlike the nullable entity
     * results elsewhere, mapValidateOtpResult must yield a non-null ValidateOtpResultEntity.
     */
    override suspend fun validateOtp(
        otp: String,
        farmerId: Long,
        documentType: String
    ): ApiResult<ValidateOtpResultEntity> {
        return callAPI(
            dispatcher = dispatcher,
            apiCall = {
                apiService.validateOtp(
                    mapper.createValidateOtpRequest(
                        otp,
                        farmerId,
                        documentType
                    )
                )
            },
            mapper = { mapper.mapValidateOtpResult(it) }
        )
    }
}
