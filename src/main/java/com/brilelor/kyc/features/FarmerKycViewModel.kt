/*
 * Holds the farmer KYC screen state in one MutableStateFlow of FarmerKycState, built from
 * navigation values in SavedStateHandle, and exposes it as an eagerly shared uiState.
 * getInitialData drives the load. It first sets the bank type when needed, then fetches the master
 * document list into documents. It then fetches the farmer's digital documents and sends them
 * either down the bank path, which runs an IFSC lookup per account, or down the ID-proof path.
 * kycPending and bankVerificationPending signal follow-up actions. setPaymentArgs must run before
 * attachOtpHash, or attachOtpHash returns null.
 */
package com.brilelor.kyc.features

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.document.DocumentState
import app.document.FarmerKycState
import app.document.MapFarmerDocument
import app.payment.model.CapturePaymentArgs
import com.brilelor.androidbase.helper.LongUtils
import com.brilelor.androidbase.helper.NullChecks
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.feature.addkyc.model.OcrDetails
import com.brilelor.kyc.feature.bankkyc.model.BankVerifiedDetails
import com.brilelor.kyc.features.bank.model.BankInputFields
import com.brilelor.kyc.features.idproof.model.SubmitIdProofDetails
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import com.brilelor.kyc.framework.model.ResponseBankBranchDetails
import com.brilelor.kyc.model.IdProofType
import result.ApiResult
import bankaccounts.BankAccountsState
import digitaldocs.DigitalDocsDetails
import digitaldocs.MasterDocumentDetails
import usecase.GetAllDigitalDocumentsUseCase
import usecase.IfscLookupUseCase
import usecase.GetMasterDataUseCase
import upload.KycDocumentUploader
import mapping.DocumentMapper
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class FarmerKycViewModel(
    private val getDocumentUseCase: GetMasterDataUseCase,
    private val getAllDigitalDocumentUseCase: GetAllDigitalDocumentsUseCase,
    private val ifscUseCase: IfscLookupUseCase,
    private val farmerLanbeLor: DocumentMapper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        private const val NA = "NA"
        private const val BRILELOR_USER = "BrileLor user"
    }

    /**
     * Although lazy, this is read while viewModelState is built, so it resolves during
     * construction; a missing NAME gives "", which fails isValidName.
     */
    val farmerName: String by lazy { savedStateHandle["NAME"] ?: "" }

    /**
     * The name validity is computed from the start, so an empty or placeholder name shows as
     * invalid before any user edit.
     */
    private val viewModelState =
        MutableStateFlow(FarmerKycState(name = farmerName, isNameValid = isValidName(farmerName)))
    /**
     * Eagerly starts collecting at construction, and the initial value is mapped from the current
     * state, so uiState never lacks a value.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())
    val farmerId: Long by lazy { LongUtils.longOrZero(savedStateHandle["FARMER_ID"]) }
    val farmerNumber: String by lazy { savedStateHandle["NUMBER"] ?: "" }
    val farmerAuthId: String by lazy { savedStateHandle["FARMER_AUTH_ID"] ?: "" }
    /**
     * Missing arguments fall back to 0.0, false and "". An empty masterDataType is not the bank
     * type and is still passed to the master-data fetch.
     */
    private val payableAmount: Double by lazy { savedStateHandle["PAYABLE_AMOUNT"] ?: 0.0 }
    private val availableLenderCredit: Double by lazy { savedStateHandle["availableLenderCredit"] ?: 0.0 }
    private val hasAllCeilingPrices: Boolean by lazy { savedStateHandle.get<Boolean>("hasAllCeilingPrices").orFalse() }
    private val masterDataType: String by lazy {savedStateHandle["MASTER_DATA_TYPE"] ?: "" }

    private var registerSaleRequest: RegisterSaleRequest? = null
    /**
     * Created with no replay and no buffer, so an emit made while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _kycPending = MutableSharedFlow<Boolean>()
    val kycPending: SharedFlow<Boolean> = _kycPending
    private var isCreditByLenderPayment: Boolean = false
    private val _bankVerificationPending = MutableSharedFlow<Boolean>()
    val bankVerificationPending: SharedFlow<Boolean> = _bankVerificationPending

    private fun isValidName(name: String): Boolean {
        val trimmed = name.trim()
        // After trimming, a name needs at least 3 characters and must not be "NA" or "BrileLor user"
        // in any case. "  Ram " passes, and "Brilelor User" fails.
        return trimmed.length >= 3 && trimmed.lowercase(Locale.ROOT) != NA.lowercase(Locale.ROOT) && trimmed.lowercase(Locale.ROOT) != BRILELOR_USER.lowercase(Locale.ROOT)
    }

    /**
     * The match is exact and case-sensitive; any other master data type takes the ID-proof path.
     */
    fun isBankDocumentType(): Boolean {
        return masterDataType == "bank_document_type"
    }

    /**
     * A failure replaces bankAccounts with an Error that has an empty message, even when the
     * screen is on the ID-proof path.
     */
    private fun handleDocumentResponse(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Failure -> setError("")
            is ApiResult.Success<*> -> {
                if (isBankDocumentType()) {
                    // The bank path needs both the document list and the bank verification status;
                    // the ID-proof path reads only idProofDetails.
                    updateBankDetails((result.data as DigitalDocsDetails?)?.documents, (result.data as DigitalDocsDetails?)?.verificationStatus)
                } else {
                    updateIdProofDetails((result.data as DigitalDocsDetails?)?.idProofDetails)
                }
            }
        }
    }

    /** Digital documents master data */

    private fun handleDigitalDocumentsResponse(result: ApiResult<*>) {
        // Only HttpError passes its message to the error state; ExceptionFailure shows an empty
        // message.
        when (result) {
            is ApiResult.Failure.HttpError -> {
                setError(result.message)
            }

            is ApiResult.Failure.ExceptionFailure -> {
                setError("")
            }

            is ApiResult.Success<*> -> {
                // The map is keyed by IdProofType. selectedDocumentAmount, the Bank sampleUrl and
                // toBankAccountsState read it later, so it must be set before the digital
                // documents are handled.
                setDocuments(farmerLanbeLor.toDocumentMap((result.data as MasterDocumentDetails?)?.documents))
            }
        }
    }

    val farmerAuthIdValue get() = farmerAuthId

    val farmerIdValue get() = farmerId

    val farmerNameValue get() = farmerName


    val farmerNumberValue get() = farmerNumber

    val hasAllCeilingPricesValue get() = hasAllCeilingPrices

    val payableAmountValue get() = payableAmount

    val availableLenderCreditValue get() = availableLenderCredit

    /**
     * amount holds the ID proof id written by updateIdProofDetails, read here as a Long.
     */
    val viewModelAmountValue : Long get() = LongUtils.longOrZero(viewModelState.value.amount)

    val ocrDetailsValue : OcrDetails? get() = viewModelState.value.ocrDetails

    val documentsByTypeValue : Map<IdProofType, MapFarmerDocument> get() = viewModelState.value.documents

    val kycPendingValue : SharedFlow<Boolean> get() = kycPending

    val idProofTypeValue : IdProofType? get() = viewModelState.value.idProofType

    val submitIdProofDetailsValue : SubmitIdProofDetails? get() = submitIdProofDetails

    var submitIdProofDetails: SubmitIdProofDetails? = null


    /**
     * Backed by the state flow, so each assignment emits a new uiState.
     */
    var idProofType: IdProofType?
        get() = viewModelState.value.idProofType
        set(idProofType) {
            viewModelState.update { it.copy(idProofType = idProofType) }
        }

    var ocrDetails: OcrDetails?
        get() = viewModelState.value.ocrDetails
        set(ocrDetails) {
            viewModelState.update { it.copy(ocrDetails = ocrDetails) }
        }

    /**
     * Validity is recomputed on every edit, so "Ra" is invalid and "Ram" is valid.
     */
    fun updateKycName(kycName: String) {
        viewModelState.update { it.copy(name = kycName, isNameValid = isValidName(kycName)) }
    }

    /**
     * Loading and error are both stored in the bankAccounts field, which serves as the screen's
     * general load status.
     */
    private fun setLoading() {
        viewModelState.update {
            it.copy(bankAccounts = BankAccountsState.Loading)
        }
    }

    private fun setError(errorMsg: String) {
        viewModelState.update {
            it.copy(bankAccounts = BankAccountsState.Error(errorMsg))
        }
    }

    private fun setDocuments(documents: Map<IdProofType, MapFarmerDocument>) {
        viewModelState.update {
            it.copy(documents = documents)
        }
    }

    private fun updateBankDetails(
        response: List<DigitalDocsDetails.Document>?,
        bankVerificationStatus: String?
    ) {
        callInViewModelScope {
            val accounts = farmerLanbeLor.toBankAccounts(response)

            // Lookups run one after another. An unsuccessful lookup leaves that account's bankName
            // and branchName as mapped, and the accounts are changed in place before they are put
            // into state.
            accounts.forEach { account ->
                val result = ifscUseCase.lookup(account.ifscCode.orEmpty())
                if (result is ApiResult.Success) {
                    val details = result.data as ResponseBankBranchDetails?
                    account.bankName = details?.bank.orEmpty()
                    account.branchName = details?.branch.orEmpty()
                }
            }

            // With no accounts, bankAccounts stays Loading from getInitialData and only
            // bankVerificationPending fires.
            if (accounts.isEmpty()) {
                _bankVerificationPending.emit(true)
            } else {
                viewModelState.update {
                    it.copy(bankAccounts = BankAccountsState.Loaded(accounts), bankVerificationStatus = farmerLanbeLor.toVerificationStatus(bankVerificationStatus))
                }
            }
        }
    }

    private fun updateIdProofDetails(response: DigitalDocsDetails.IdProofDetails?) {
        response?.kycName?.let { name ->
            updateKycName(name)
        }
        // Accepted when status is APPROVED, or DOCUMENT_SUBMITTED with a submitted file. A null
        // response, or a status such as "REJECTED", goes to the pending branch.
        if (response?.status == "APPROVED" || (response?.status == "DOCUMENT_SUBMITTED" && NullChecks.isNotNull(response.submission?.document?.file))) {
            viewModelState.update {
                it.copy(bankAccounts =  farmerLanbeLor.toBankAccountsState(response, it.documents))
            }
        }else{
            callInViewModelScope {
                viewModelState.update {
                    // This id is later sent as identityProofId by attachOtpHash; a null response
                    // stores null.
                    it.copy(amount = response?.id)
                }
                _kycPending.emit(true)
            }
        }
    }

    /**
     * The value is the documentId of the master document for the selected ID proof type. With no
     * type selected, or no matching entry, the lookup yields null.
     */
    val selectedDocumentAmount: Long
        get() {
            val selectedDoc =
                viewModelState.value.documents[viewModelState.value.idProofType]
            return LongUtils.longOrZero(selectedDoc?.documentId)
        }
    val registerSaleRequestPublic
        get() = registerSaleRequest

    /**
     * The stored request is changed in place and returned. Insurance is only rewritten when
     * already present, and the credit-by-lender OTP hash is set only when the payment args asked
     * for it.
     */
    fun attachOtpHash(otpHash: String): RegisterSaleRequest? = registerSaleRequest?.also {
        it.insurance = it.insurance?.copy(
            otpHash = otpHash,
            identityProofId = viewModelState.value.amount
        )
        if (isCreditByLenderPayment) {
            it.otpHashForCreditByLender = otpHash
        }
    }

    /**
     * Both values are kept together, so attachOtpHash sees the request and its credit-by-lender
     * flag from the same payment args.
     */
    fun setPaymentArgs(paymentArgs: CapturePaymentArgs) {
        registerSaleRequest = paymentArgs.registerSaleReq
        isCreditByLenderPayment = paymentArgs.isCreditByLenderPayment
    }

    fun getInitialData() {
        callInViewModelScope {
            // Setting the Bank type first makes the Bank entry of documents the selected one for
            // later reads.
            if(isBankDocumentType()){
                viewModelState.update { it.copy(idProofType = IdProofType.Bank) }
            }
            setLoading()
            // The master documents are awaited before the digital documents are fetched, and
            // Loading is set again because this step can leave an Error.
            handleDigitalDocumentsResponse(result = getDocumentUseCase.fetch(masterDataType))
            setLoading()
            // When the uploader's document state is not Empty, only this farmer's documents are
            // fetched by farmerId; otherwise fetchAll is used.
            if (KycDocumentUploader.documentState() != DocumentState.Empty) {
                handleDocumentResponse(getAllDigitalDocumentUseCase.fetchById(farmerId))
            } else {
                handleDocumentResponse(getAllDigitalDocumentUseCase.fetchAll())
            }
        }
    }

    /**
     * With no matching loaded account, every field is empty and the status is Pending.
     */
    fun buildBankInputFields(selectedDocID: Long? = null): BankInputFields {
        // While bankAccounts is Loading or Error, no account is found, so the empty defaults are
        // used.
        val loadedAccounts = viewModelState.value.bankAccounts as? BankAccountsState.Loaded
        // A null selectedDocID only matches an account whose id is also null.
        val account = loadedAccounts?.accounts?.find { it.id == selectedDocID }
        return BankInputFields(
            kycId = selectedDocID,
            ifscCode = account?.ifscCode.orEmpty(),
            verificationStatus = account?.verificationStatus ?: VerificationStatus.Pending,
            accountHolderName = account?.accountHolderName.orEmpty(),
            accountNumber = account?.accountNumber.orEmpty(),
            bankBranchName= account?.bankBranchName.orEmpty(),
            rejectedErrorMessage= account?.rejectedErrorMessage,
            sampleUrl = documentsByTypeValue[IdProofType.Bank]?.sampleUrl.orEmpty(),
            passbookPhoto = account?.passbookPhoto
        )
    }

    /**
     * The first account with a matching id is used. Its verification status is turned into its
     * statusName, and with no match every field is null.
     */
    fun buildBankVerifiedDetails(selectedDocID: Long?): BankVerifiedDetails =
        (viewModelState.value.bankAccounts as? BankAccountsState.Loaded)
            ?.accounts?.find { it.id == selectedDocID }
            ?.let {
                BankVerifiedDetails(
                    accountHolderName = it.accountHolderName,
                    accountNumber = it.accountNumber,
                    ifscCode = it.ifscCode,
                    passbookPhoto = it.passbookPhoto,
                    verificationStatus = it.verificationStatus?.statusName()
                )
            }
            ?: BankVerifiedDetails(null, null, null, null, null)
}
