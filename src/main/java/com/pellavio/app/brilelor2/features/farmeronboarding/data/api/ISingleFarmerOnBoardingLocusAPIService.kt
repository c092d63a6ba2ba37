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
 * The Locus calls of single farmer onboarding: OTP, eligibility, documents, e-sign, mandate and
 * repayment. Multipart parts are positional, in the order the repository passes them.
 */
interface ISingleFarmerOnBoardingLocusAPIService {

    @POST("/farmer_financing/v1/generate-otp")
    suspend fun generateOtp(@Body request: GenerateOtpRequest): Response<OtpResponse>

    @POST("/farmer_financing/v1/generate-otp-ivr")
    suspend fun generateOtpByIVR(@Body request: GenerateOtpByIvrRequest): Response<OtpResponse>

    @POST("/farmer_financing/v1/validate-otp")
    suspend fun validateOtp(@Body request: ValidateOtpRequest): Response<OtpResponse>

    @GET("/farmer_financing/v1/application/{application_id}/loan-details")
    suspend fun getLoanDetails(@Path("application_id") applicationId: Int): Response<LoanDetailResponse>

    @GET("/farmer_financing/v1/farmer/{farmer_id}/esign-url")
    suspend fun getEsignUrl(@Path("farmer_id") farmerId: Long): Response<EsignUrlResponse>

    @GET("/farmer_financing/v1/application/{application_id}/esign-status")
    suspend fun getEsignStatus(@Path("application_id") applicationId: Int): Response<EsignUrlResponse>

    @POST("/farmer_financing/v1/land-details")
    suspend fun uploadLandDetail(@Body request: LandDetailRequest): Response<LandDetailResponse>

    @Multipart
    @POST("/farmer_financing/v1/pan-card")
    suspend fun uploadPanCard(
        @Part panCardImage: MultipartBody.Part,
        @Part("user_application") userApplication: RequestBody,
        @Part("farmer_name") farmerName: RequestBody,
        @Part("doc_number") docNumber: RequestBody
    ): Response<CheckEligibilityResponse>

    @Multipart
    @POST("/farmer_financing/v1/check-eligibility")
    suspend fun checkEligibility(
        @Part aadharCardFront: MultipartBody.Part,
        @Part aadharCardBack: MultipartBody.Part,
        @Part("user_application") userApplication: RequestBody,
        @Part("address") address: RequestBody,
        @Part("farmer_name") farmerName: RequestBody,
        @Part("date_of_birth") dateOfBirth: RequestBody,
        @Part("doc_number") docNumber: RequestBody
    ): Response<CheckEligibilityResponse>

    @GET("/farmer_financing/v1/application/{application_id}/check-eligibility-status")
    suspend fun checkEligibilityStatus(
        @Path("application_id") applicationId: Int
    ): Response<CheckEligibilityStatusResponse>

    @PATCH("/farmer_financing/v1/application/{application_id}/demographic-details")
    suspend fun patchDemographicDetail(
        @Path("application_id") applicationId: Int,
        @Body request: DemographicDetailRequest
    ): Response<DemographicDetailResponse>

    @Multipart
    @POST("/farmer_financing/v1/profile-pic")
    suspend fun uploadProfilePic(
        @Query("key") key: String,
        @Query("file_type") fileType: String,
        @Query("action") action: String,
        @Part image: MultipartBody.Part
    ): Response<ProfilePicResponse>

    @GET("/farmer_financing/v1/farmer/{farmer_id}/onboarding-status")
    suspend fun applicationOnBoardingStatus(@Path("farmer_id") farmerId: Long): Response<OnBoardingStatusResponse>

    @POST("/farmer_financing/v1/mandate")
    suspend fun createMandate(@Body request: RequestCreateMandate): Response<AutoPayMandate>

    @GET("/farmer_financing/v1/mandate/{mandate_id}")
    suspend fun getMandateDetail(@Path("mandate_id") mandateId: Int): Response<AutoPayMandate>

    @POST("/farmer_financing/v1/farmer/{auth_id}/vpa-lender-repayment")
    suspend fun postVPALenderRepayment(@Path("auth_id") authId: String): Response<VPALenderRepayment>

    @PATCH("/farmer_financing/v1/farmer/{auth_id}/vpa-lender-repayment")
    suspend fun patchVPALenderRepayment(
        @Path("auth_id") authId: String,
        @Body status: PaymentStatus
    ): Response<VPALenderRepayment>

    @POST("/farmer_financing/v1/pg-repayment")
    suspend fun postPGRepayment(@Body body: PGBody): Response<PGRepayment>
}
