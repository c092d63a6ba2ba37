/*
 * Converts network response models for identity proofs, bank accounts, branch lookups, master data
 * and OTP validation into domain entities, and builds network request models from domain request
 * entities. Each public mapper that takes a nullable response returns null for null input and
 * passes nested lists to private helpers that keep list order and size. Proof and bank account
 * metadata both go through mapMetaData after the caller swaps a missing value for an empty
 * MetaData. Document-type metadata instead becomes null when any translation level is missing. The
 * class holds no state, so its methods can be called in any order.
 */
package lanbelor

import com.pellavio.app.brilelor2.belvira.domain.entity.AllDigitalDocumentEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.BankAccountDetailEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.BankAccountEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.DocumentProofTypeEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.IdentityProofEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.IfscDetailsEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.MasterDataEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.MetaDataEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddBankEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddIdProofEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestBankDetailsEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.ValidateOtpResultEntity
import com.pellavio.app.brilelor2.belvira.framework.network.model.BankAccountDetail
import com.pellavio.app.brilelor2.belvira.framework.network.model.IfscDetails
import com.pellavio.app.brilelor2.belvira.framework.network.model.MetaData
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestAddIdProof
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestBankAccount
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestBankDetails
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseAllDigitalDocument
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseBankAccount
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseBankBranchDetails
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseDocumentProofType
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseIdentityProof
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseMasterData
import com.pellavio.app.brilelor2.belvira.framework.network.model.SendOtpRequest
import com.pellavio.app.brilelor2.belvira.framework.network.model.SendOtpViaCallRequest
import com.pellavio.app.brilelor2.belvira.framework.network.model.ValidateOtpRequest
import com.pellavio.app.brilelor2.belvira.framework.network.model.ValidateOtpResponse

class KycEntityMapper {

    /**
     * Yields null only when the response itself is null. The proof and account lists are converted
     * by the helpers below, and the two verification statuses and both location fields are copied
     * unchanged.
     */
    fun mapAllDigitalDocument(entity: ResponseAllDigitalDocument?): AllDigitalDocumentEntity? {
        return entity?.let {
            AllDigitalDocumentEntity(
                userResponseIdentityProof = mapIdentityProofs(it.userResponseIdentityProof),
                userResponseBankAccount = mapBankAccounts(it.userResponseBankAccount),
                idProofVerificationStatus = it.idProofVerificationStatus,
                bankVerificationStatus = it.bankVerificationStatus,
                userKycLocation = it.userKycLocation,
                userKycLocationStatus = it.userKycLocationStatus
            )
        }
    }

    /**
     * A proof with no metadata is mapped as MetaData(emptyList(), null), so metaData is
     * never null.
     */
    private fun mapIdentityProofs(identityProofs: List<ResponseIdentityProof>): List<IdentityProofEntity> {
        // Gives one entity per proof in the same order, so two proofs give two entities and an
        // empty list gives an empty list.
        return identityProofs.map { proof ->
            IdentityProofEntity(
                id = proof.id,
                identityProofNumber = proof.identityProofNumber,
                backUrl = proof.backUrl,
                frontUrl = proof.frontUrl,
                verificationStatus = proof.verificationStatus,
                identityProofType = proof.identityProofType,
                metaData = mapMetaData(proof.metaData ?: MetaData(emptyList(), null)),
                kycName = proof.kycName
            )
        }
    }

    /**
     * Builds each entity exactly as mapBankAccount does for a single response, including the empty
     * MetaData fallback, so a field added to one should be added to the other.
     */
    private fun mapBankAccounts(bankAccounts: List<ResponseBankAccount>): List<BankAccountEntity> {
        return bankAccounts.map { account ->
            BankAccountEntity(
                id = account.id,
                userBankAccountDetails = mapBankAccountDetails(account.userBankAccountDetails),
                accountNumber = account.accountNumber,
                ifscCode = account.ifscCode,
                accountHolderName = account.accountHolderName,
                verificationStatus = account.verificationStatus,
                metaData = mapMetaData(account.metaData ?: MetaData(emptyList(), null))
            )
        }
    }

    /**
     * Only agentNotes and cKycNo are read from the source. The nested IdMasterCKycResponse, CKyc
     * and Details wrappers are always created, and the safe calls turn a missing link at any level
     * into a null cKycNo. For example, metaData with idMasterCKycResponse null still gives a
     * Details whose cKycNo is null, never a null wrapper.
     */
    private fun mapMetaData(metaData: MetaData): MetaDataEntity {
        return MetaDataEntity(
            agentNotes = metaData.agentNotes,
            idMasterCKycResponse = MetaDataEntity.IdMasterCKycResponse(
                cKyc = MetaDataEntity.IdMasterCKycResponse.CKyc(
                    details = MetaDataEntity.IdMasterCKycResponse.CKyc.Details(
                        cKycNo = metaData.idMasterCKycResponse?.cKyc?.details?.cKycNo
                    )
                )
            )
        )
    }

    /**
     * The detail's userBankAccount ties each document to its account.
     */
    private fun mapBankAccountDetails(details: List<BankAccountDetail>): List<BankAccountDetailEntity> {
        // Order and size are kept, and each field is copied without change.
        return details.map { detail ->
            BankAccountDetailEntity(
                id = detail.id,
                frontUrl = detail.frontUrl,
                verificationStatus = detail.verificationStatus,
                userBankAccount = detail.userBankAccount,
                bankDocumentType = detail.bankDocumentType
            )
        }
    }

    /**
     * Renames bank to bankName and branch to branchName. A null response gives null rather than an
     * entity with empty names.
     */
    fun mapBankBranchDetails(bankBranchDetails: ResponseBankBranchDetails?): IfscDetailsEntity? {
        return bankBranchDetails?.let {
            IfscDetailsEntity(
                bankName = it.bank,
                branchName = it.branch
            )
        }
    }

    /**
     * Both lists go through mapDocumentProofTypes, and each keeps its own nullness: a null
     * identity list with a present bank list gives null and a converted list.
     */
    fun mapMasterData(masterData: ResponseMasterData?): MasterDataEntity? {
        return masterData?.let {
            MasterDataEntity(
                identityDocumentProofType = mapDocumentProofTypes(it.identityDocumentProofType),
                bankDocumentTypeDocument = mapDocumentProofTypes(it.bankDocumentTypeDocument)
            )
        }
    }

    private fun mapDocumentProofTypes(proofTypes: List<ResponseDocumentProofType>?): List<DocumentProofTypeEntity>? {
        // A null list stays null rather than becoming empty, so callers must tell an absent list
        // from an empty one.
        return proofTypes?.map { proofType ->
            DocumentProofTypeEntity(
                id = proofType.id,
                name = proofType.name,
                sampleImage = proofType.sampleImage,
                metadata = mapDocumentMetaData(proofType.metadata),
                imageUrl = proofType.imageUrl,
                preview = proofType.preview,
                identityProofNumber = proofType.identityProofNumber
            )
        }
    }

    /**
     * Returns null when metaData, its translations or their translatedTitle list is null, because
     * each level is wrapped only inside let on the non-null inner result. For example, if
     * translations is present but translatedTitle is null, mapTranslatedTitles returns null, so
     * mapTranslations and this method return null too. An empty title list instead gives a
     * MetaData holding an empty list.
     */
    private fun mapDocumentMetaData(metaData: ResponseDocumentProofType.MetaData?): DocumentProofTypeEntity.MetaData? {
        return mapTranslations(metaData?.translations)?.let { translations ->
            DocumentProofTypeEntity.MetaData(translations = translations)
        }
    }

    private fun mapTranslations(translations: ResponseDocumentProofType.Translations?): DocumentProofTypeEntity.Translations? {
        return mapTranslatedTitles(translations?.translatedTitle)?.let { titles ->
            DocumentProofTypeEntity.Translations(translatedTitle = titles)
        }
    }

    private fun mapTranslatedTitles(titles: List<ResponseDocumentProofType.TranslatedTitle>?): List<DocumentProofTypeEntity.TranslatedTitle>? {
        // Each entry keeps its language and title, in the same order.
        return titles?.map { title ->
            DocumentProofTypeEntity.TranslatedTitle(
                language = title.language,
                title = title.title
            )
        }
    }

    /**
     * Single-account version of mapBankAccounts: null input gives null, and a missing metaData is
     * replaced by an empty MetaData so the entity's metaData is never null.
     */
    fun mapBankAccount(bankAccountResponse: ResponseBankAccount?): BankAccountEntity? {
        return bankAccountResponse?.let { response ->
            BankAccountEntity(
                id = response.id,
                userBankAccountDetails = mapBankAccountDetails(response.userBankAccountDetails),
                accountNumber = response.accountNumber,
                ifscCode = response.ifscCode,
                accountHolderName = response.accountHolderName,
                verificationStatus = response.verificationStatus,
                metaData = mapMetaData(response.metaData ?: MetaData(emptyList(), null))
            )
        }
    }

    fun toRequestAddIdProof(requestAddIdProofEntity: RequestAddIdProofEntity): RequestAddIdProof {
        // Built from four fields: the front image URL, proof number, proof type and otpHash.
        return RequestAddIdProof(
            frontUrl = requestAddIdProofEntity.frontUrl,
            identityProofNumber = requestAddIdProofEntity.identityProofNumber,
            identityProofType = requestAddIdProofEntity.identityProofType,
            otpHash = requestAddIdProofEntity.otpHash
        )
    }

    /**
     * ifscDetails is converted field by field.
     */
    fun toRequestBankAccount(requestBankDetails: RequestAddBankEntity): RequestBankAccount {
        return RequestBankAccount(
            accountNumber = requestBankDetails.accountNumber,
            ifscCode = requestBankDetails.ifscCode,
            accountHolderName = requestBankDetails.accountHolderName,
            ifscDetails = mapIfscDetails(requestBankDetails.ifscDetails),
            otpHash = requestBankDetails.otpHash
        )
    }

    /**
     * The non-null parameter means RequestAddBankEntity always carries branch details. This
     * reverses mapBankBranchDetails, keeping the field names bankName and branchName.
     */
    private fun mapIfscDetails(entity: IfscDetailsEntity): IfscDetails {
        return IfscDetails(
            bankName = entity.bankName,
            branchName = entity.branchName
        )
    }

    fun toRequestBankDetails(requestBankDetails: RequestBankDetailsEntity): RequestBankDetails {
        // Built from two fields, the front image URL and the bank document type.
        return RequestBankDetails(
            frontUrl = requestBankDetails.frontUrl,
            bankDocumentType = requestBankDetails.bankDocumentType
        )
    }

    /**
     * A null response gives hashcode the empty string. Otherwise it carries the response's
     * hashcode string as is.
     */
    fun mapValidateOtpResult(response: ValidateOtpResponse?): ValidateOtpResultEntity {
        // Because of this fallback, the returned value alone cannot tell a missing response from
        // one whose hashcode is empty.
        return ValidateOtpResultEntity(
            hashcode = response?.hashcode ?: ""
        )
    }

    fun createSendOtpViaCallRequest(farmerAuthId: String, otpCase: String): SendOtpViaCallRequest {
        // Here farmerAuthId is a String, while the other two request builders take a Long. Both
        // values are passed by position.
        return SendOtpViaCallRequest(farmerAuthId,otpCase)
    }

    fun createSendOtpRequest(farmerAuthId: Long, documentType: String): SendOtpRequest {
        // Passed by position: farmerAuthId, then documentType.
        return SendOtpRequest(farmerAuthId,documentType)
    }

    fun createValidateOtpRequest(otp: String, farmerAuthId: Long, documentType: String): ValidateOtpRequest {
        // The positional order differs from this method's parameters: otp, documentType, then
        // farmerAuthId. Since otp and documentType are both Strings, swapping them would still
        // compile.
        return ValidateOtpRequest(otp,documentType,farmerAuthId )
    }
}
