/*
 * Retrofit calls behind the farmer KYC flow: document and master-data lookups, OCR of Aadhaar and
 * PAN images, OTP generation and validation, bank account creation, registry checks, and the sale
 * order with its OTP step. Several calls exist in two forms, one under /farmer/{farmer_id}/ for a
 * given farmer and one with no farmer id at all. Leading slashes resolve paths against the host of
 * the base URL, and getBankBranchDetails replaces the host entirely. Each call suspends and
 * returns the raw Response, so callers check the status before reading the body.
 */
package api

import com.brilelor.kyc.feature.bankkyc.model.RequestBankDetails
import com.brilelor.kyc.feature.otp.SendOtpRequest
import com.brilelor.kyc.feature.otp.SendOtpViaCallRequest
import com.brilelor.kyc.feature.otp.ValidateOtpRequest
import com.brilelor.kyc.feature.otp.ValidateOtpResponse
import com.brilelor.kyc.framework.model.AadhaarCKycBody
import com.brilelor.kyc.framework.model.AadharOCRBody
import com.brilelor.kyc.framework.model.AddBankDocumentResponse
import com.brilelor.kyc.framework.model.AvailablePaymentMode
import com.brilelor.kyc.framework.model.BankDetailsUploadData
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import com.brilelor.kyc.framework.model.PANOCRBody
import com.brilelor.kyc.framework.model.PanCKycBody
import com.brilelor.kyc.framework.model.ResponseAadhaarCKyc
import com.brilelor.kyc.framework.model.ResponseAadhaarOCR
import com.brilelor.kyc.framework.model.ResponseAllDigitalDocument
import com.brilelor.kyc.framework.model.ResponseBankBranchDetails
import com.brilelor.kyc.framework.model.ResponseMasterData
import com.brilelor.kyc.framework.model.ResponsePanKycVerification
import com.brilelor.kyc.framework.model.ResponsePanOCR
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Farmer KYC: digital documents, their master data and OCR of Aadhaar and PAN images.
 */
interface KycService {

    /**
     * This call has no farmer id in the path, unlike getAllDigitalDocsDetails. Both parse into
     * ResponseAllDigitalDocument.
     */
    @GET("/digilocker/v1/farmer/documents")
    suspend fun getAllFarmerDigitalDocsDetails(): Response<ResponseAllDigitalDocument>

    @GET("/digilocker/v1/farmer/{farmer_id}/documents")
    suspend fun getAllDigitalDocsDetails(
        @Path("farmer_id") farmerId: Long
    ): Response<ResponseAllDigitalDocument>

    /**
     * The dataType value picks which master data list is returned, and it is passed through as
     * given.
     */
    @GET("/digilocker/v1/master-data")
    suspend fun getMasterData(@Query("data_type") dataType: String): Response<ResponseMasterData>

    /**
     * The farmerAadhaarOcr and farmerPanOcr calls post the same bodies as aadhaarOcr and panOcr,
     * but without a farmer id.
     */
    @POST("/digilocker/v1/aadhaar-ocr")
    suspend fun farmerAadhaarOcr(@Body body: AadharOCRBody): Response<ResponseAadhaarOCR>

    @POST("/digilocker/v1/pan-ocr")
    suspend fun farmerPanOcr(@Body body: PANOCRBody): Response<ResponsePanOCR>

    @POST("/digilocker/v1/farmer/{farmer_id}/pan-ocr")
    suspend fun panOcr(
        @Path("farmer_id") farmerId: Long,
        @Body body: PANOCRBody
    ): Response<ResponsePanOCR>

    @POST("/digilocker/v1/farmer/{farmer_id}/aadhaar-ocr")
    suspend fun aadhaarOcr(
        @Path("farmer_id") farmerId: Long,
        @Body body: AadharOCRBody
    ): Response<ResponseAadhaarOCR>

    /**
     * The validateKycOtp call checks the code this generates. The sendKycOtpViaCall call asks for
     * it through trigger-otp-ivr instead.
     */
    @POST("/digilocker/v1/kyc-otp/action/generate")
    suspend fun sendKycOtp(@Body request: SendOtpRequest): Response<Unit>

    @POST("/digilocker/v1/kyc-otp/action/validate")
    suspend fun validateKycOtp(@Body request: ValidateOtpRequest): Response<ValidateOtpResponse>

    @POST("/pos/v1/trigger-otp-ivr")
    suspend fun sendKycOtpViaCall(@Body request: SendOtpViaCallRequest): Response<Unit>

    /**
     * Adding a bank account uses this v2 call. The per-account details go through the v1
     * addBankAccountDetails, with the account id in the path.
     */
    @POST("/digilocker/v2/farmer/{farmer_id}/user-bank-account")
    suspend fun addBankAccount(
        @Path("farmer_id") farmerId: Long,
        @Body body: BankDetailsUploadData
    ): Response<AddBankDocumentResponse>

    @POST("/digilocker/v1/farmer/{farmer_id}/user-bank-account/{id}/details")
    suspend fun addBankAccountDetails(
        @Path("farmer_id") farmerId: Long,
        @Path("id") bankAccountId: Long,
        @Body body: RequestBankDetails
    ): Response<Unit>

    /**
     * With send_otp the server only sends the farmer an OTP for the sale; validate_for carries
     * what the OTP step validated when the sale is then registered.
     */
    @POST("/pos/v1/farmer/{farmer_id}/order")
    suspend fun registerSale(
        @Path("farmer_id") farmerId: Long,
        @Body body: RegisterSaleRequest?,
        @Query("send_otp") sendOtp: Boolean,
        @Query("validate_for") validateFor: String?
    ): Response<Unit>

    /**
     * Validates a sale OTP with the same request and response types as validateKycOtp, but on the
     * farmer's /pos/ path.
     */
    @POST("/pos/v1/farmer/{farmer_id}/validate-otp")
    suspend fun validateSaleOtp(
        @Path("farmer_id") farmerId: Long,
        @Body request: ValidateOtpRequest
    ): Response<ValidateOtpResponse>

    /**
     * The body is a bare JSON list, not an object.
     */
    @GET("/pos/v1/payment-mode")
    suspend fun getPaymentModes(): Response<List<AvailablePaymentMode>>

    /** A full URL: the public IFSC directory, asked for an uncompressed body. */
    @GET("https://ifsc.razorpay.com/{ifsc}")
    @Headers("Accept-Encoding: identity")
    suspend fun getBankBranchDetails(@Path("ifsc") ifscCode: String): Response<ResponseBankBranchDetails>

    /**
     * Same as addBankAccount, without the farmer id in the path.
     */
    @POST("/digilocker/v2/farmer/user-bank-account")
    suspend fun addFarmerBankAccount(@Body body: BankDetailsUploadData): Response<AddBankDocumentResponse>

    /**
     * Counterpart of addBankAccountDetails without the farmer id. Only the status comes back.
     */
    @POST("/digilocker/v1/farmer/user-bank-account/{id}/details")
    suspend fun addFarmerBankAccountDetails(
        @Path("id") bankAccountId: Long,
        @Body body: RequestBankDetails
    ): Response<Unit>

    /** The CKYC registry check of the farmer's Aadhaar. */
    @POST("/digilocker/v1/farmer/{farmer_id}/ckyc")
    suspend fun verifyAadhaarCKyc(
        @Path("farmer_id") farmerId: Long,
        @Body body: AadhaarCKycBody
    ): Response<ResponseAadhaarCKyc>

    /** The KYC check of the farmer's PAN. */
    @POST("/digilocker/v1/farmer/{farmer_id}/pan-ekyc")
    suspend fun verifyPanCKyc(
        @Path("farmer_id") farmerId: Long,
        @Body body: PanCKycBody
    ): Response<ResponsePanKycVerification>
}
