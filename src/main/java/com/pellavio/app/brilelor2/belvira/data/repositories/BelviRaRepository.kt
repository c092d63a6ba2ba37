/*
 * Serves ID-proof, bank-account, OTP and document requests by passing each call's arguments,
 * unchanged and in the same order, to the remote data source. The one exception is pre-signed
 * URLs, which come from the PDF downloader. The class keeps no state beyond these two injected
 * collaborators, and it does no caching, mapping or error handling. Return types are inferred from
 * the delegate calls, so changing a data-source signature silently changes what this repository
 * returns, and that result must still satisfy IBelviRaRepository.
 */
package com.pellavio.app.brilelor2.belvira.data.repositories

import app.ui.contract.PdfDownloader
import com.pellavio.app.brilelor2.belvira.data.source.IBelviRaRemoteDataSource
import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddBankEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddIdProofEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestBankDetailsEntity

class BelviRaRepository(
    private val remoteDataSource: IBelviRaRemoteDataSource,
    private val attachmentUtils: PdfDownloader
) : IBelviRaRepository {

    /**
     * userId is a Long here and in the OTP-by-SMS, OTP-validation and document-listing calls, but
     * a String in the bank calls and getDocument, so callers must supply the matching type.
     */
    override suspend fun addIdProof(requestAddIdProofEntity: RequestAddIdProofEntity, userId: Long) =
        remoteDataSource.addIdProof(requestAddIdProofEntity, userId)

    override suspend fun updateAddIdProof(
        requestAddIdProofEntity: RequestAddIdProofEntity,
        userId: Long,
        pkId: String,
    ) = remoteDataSource.updateAddIdProof(requestAddIdProofEntity, userId, pkId)

    override suspend fun addBankAccount(userId: String, requestAddBankEntity: RequestAddBankEntity) =
        remoteDataSource.addBankAccount(userId, requestAddBankEntity)

    override suspend fun updateBankAccount(
        userId: String,
        bankAccountId: String,
        requestAddBankEntity: RequestAddBankEntity,
    ) = remoteDataSource.updateBankAccount(userId, bankAccountId, requestAddBankEntity)

    override suspend fun getAllDigitalDocument(userId: Long) =
        remoteDataSource.getAllDigitalDocument(userId)

    override suspend fun sendOtpViaCall(mno: String) = remoteDataSource.sendOtpViaCall(mno)

    override suspend fun sendOtpViaSms(userId: Long, mno: String) =
        remoteDataSource.sendOtpViaSms(userId, mno)

    override suspend fun validateOtp(key: String, userId: Long, code: String) =
        remoteDataSource.validateOtp(key, userId, code)

    override suspend fun getBankBranchFromIfsc(ifsc: String) =
        remoteDataSource.getBankBranchFromIfsc(ifsc)

    override suspend fun addBankDetails(
        userId: String,
        bankAccountId: String,
        bankDetailsEntity: RequestBankDetailsEntity,
    ) = remoteDataSource.addBankDetails(userId, bankAccountId, bankDetailsEntity)

    override suspend fun updateBankAccountDetails(
        userId: String,
        bankAccountId: String,
        bankDetailsEntity: RequestBankDetailsEntity,
    ) = remoteDataSource.updateBankAccountDetails(userId, bankAccountId, bankDetailsEntity)

    override suspend fun getDocument(userId: String) = remoteDataSource.getDocument(userId)

    /**
     * This is the only method not routed through remoteDataSource, so a failure here comes from
     * attachmentUtils rather than the data source.
     */
    override suspend fun getPreSignedUrl(fileUrl: String) =
        attachmentUtils.getPreSignedUrl(fileUrl)
}
