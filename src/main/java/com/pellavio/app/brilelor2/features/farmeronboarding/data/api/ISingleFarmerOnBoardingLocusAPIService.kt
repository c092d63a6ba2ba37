package com.pellavio.app.brilelor2.features.farmeronboarding.data.api

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityStatusResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.EsignUrlResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpByIvrRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LoanDetailResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGBody
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGRepayment
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PaymentStatus
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ProfilePicResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.RequestCreateMandate
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.VPALenderRepayment
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ValidateOtpRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * As in the other service, each call suspends and returns a Response, so HTTP errors come back as
 * values rather than exceptions. Leading slashes make every path resolve from the host root of the
 * base URL.
 */
interface ISingleFarmerOnBoardingLocusAPIService {
    /**
     * The two unnamed parts take their field names and file content from the MultipartBody.Part
     * objects themselves. The other fields are sent as named RequestBody parts.
     */
    @Multipart
    @POST("/farmer_financing/v1/check-eligibility")
    suspend fun checkEligibility(
        @Part firstPart: MultipartBody.Part,
        @Part secondPart: MultipartBody.Part,
        @Part("user_application") userApplication: RequestBody,
        @Part("address") address: RequestBody,
        @Part("farmer_name") farmerName: RequestBody,
        @Part("date_of_birth") dateOfBirth: RequestBody,
        @Part("doc_number") docNumber: RequestBody
    ): Response<CheckEligibilityResponse>

    /**
     * This uses the same path as the multipart POST, but as a GET keyed by the user_application
     * id, for checking status after submission.
     */
    @GET("/farmer_financing/v1/check-eligibility")
    suspend fun checkEligibilityStatus(
        @Query("user_application") userApplication: Int
    ): Response<CheckEligibilityStatusResponse>

    /**
     * The e-sign status comes back as an OtpResponse, the same type the OTP calls return.
     */
    @GET("/farmer_financing/v1/esign-status/{id}")
    suspend fun getEsignStatus(@Path("id") id: Int): Response<OtpResponse>

    @POST("/farmer_financing/v1/generate-otp")
    suspend fun generateOtp(@Body generateOtpRequest: GenerateOtpRequest): Response<OtpResponse>

    @POST("/farmer_financing/v1/trigger-otp-ivr")
    suspend fun generateOtpByIVR(
        @Body generateOtpByIvrRequest: GenerateOtpByIvrRequest
    ): Response<OtpResponse>

    /**
     * Farmer ids are long here and in applicationOnBoardingStatus, while application and mandate
     * ids are int.
     */
    @GET("/farmer_financing/v1/farmer/{farmer_id}/get_esign_url")
    suspend fun getEsignUrl(@Path("farmer_id") farmerId: Long): Response<EsignUrlResponse>

    @GET("/farmer_financing/v1/loan-details/{application_id}")
    suspend fun getLoanDetails(
        @Path("application_id") applicationId: Int
    ): Response<LoanDetailResponse>

    @GET("/auto-pay/v1/mandate/{mandate_id}")
    suspend fun getMandateDetail(@Path("mandate_id") mandateId: Int): Response<AutoPayMandate>

    /**
     * Annotation order does not matter to Retrofit, so this is still a multipart request like
     * checkEligibility.
     */
    @POST("/farmer_financing/v1/saraloan/upload-document/pan-card")
    @Multipart
    suspend fun uploadPanCard(
        @Part part: MultipartBody.Part,
        @Part("user_application") userApplication: RequestBody,
        @Part("farmer_name") farmerName: RequestBody,
        @Part("doc_number") docNumber: RequestBody
    ): Response<CheckEligibilityResponse>

    @PATCH("/farmer_financing/v3/demographic_details/{application_id}")
    suspend fun patchDemographicDetail(
        @Path("application_id") applicationId: Int,
        @Body demographicDetailRequest: DemographicDetailRequest
    ): Response<DemographicDetailResponse>

    @POST("/auto-pay/v1/mandate")
    suspend fun createMandate(
        @Body requestCreateMandate: RequestCreateMandate
    ): Response<AutoPayMandate>

    @GET("/farmer_financing/v1/application-onboarding-status/{farmerId}")
    suspend fun applicationOnBoardingStatus(
        @Path("farmerId") farmerId: Long
    ): Response<OnBoardingStatusResponse>

    @POST("/farmer_financing/v1/validate-otp")
    suspend fun validateOtp(@Body validateOtpRequest: ValidateOtpRequest): Response<OtpResponse>

    /**
     * The key, type and action values travel as query parameters. Only the file goes in the
     * multipart body.
     */
    @Multipart
    @POST("/common/v1/s3-upload-path")
    suspend fun uploadProfilePic(
        @Query("key") key: String?,
        @Query("type") type: String?,
        @Query("action") action: String?,
        @Part part: MultipartBody.Part
    ): Response<ProfilePicResponse>

    @POST("/farmer_financing/v2/land_details")
    suspend fun uploadLandDetail(
        @Body landDetailRequest: LandDetailRequest
    ): Response<LandDetailResponse>

    /**
     * Same path as postVPALenderRepayment. PATCH sends a PaymentStatus body, while the POST sends
     * no body at all.
     */
    @PATCH("/payment/v1/user/{auth_id}/vpa-lender-repayment")
    suspend fun patchVPALenderRepayment(
        @Path("auth_id") authId: String?,
        @Body paymentStatus: PaymentStatus
    ): Response<VPALenderRepayment>

    @POST("/payment/v1/user/{auth_id}/vpa-lender-repayment")
    suspend fun postVPALenderRepayment(
        @Path("auth_id") authId: String?
    ): Response<VPALenderRepayment>

    @POST("/payment-gateway/v1/payment")
    suspend fun postPGRepayment(@Body pgBody: PGBody): Response<PGRepayment>
}
