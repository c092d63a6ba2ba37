package com.pellavio.app.brilelor2.features.farmeronboarding.data.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityStatusResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.EsignUrlResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpByIvrRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LoanDetailResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGBody;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGRepayment;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PaymentStatus;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ProfilePicResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.RequestCreateMandate;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.VPALenderRepayment;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ValidateOtpRequest;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * As in the other service, each call suspends and returns a Response, so HTTP errors come back as
 * values rather than exceptions. Leading slashes make every path resolve from the host root of the
 * base URL.
 */
public interface ISingleFarmerOnBoardingLocusAPIService {

    /**
     * The two unnamed parts take their field names and file content from the MultipartBody.Part
     * objects themselves. The other fields are sent as named RequestBody parts.
     */
    @Multipart
    @POST("/farmer_financing/v1/check-eligibility")
    Object checkEligibility(@Part MultipartBody.Part firstPart, @Part MultipartBody.Part secondPart, @Part("user_application") RequestBody userApplication, @Part("address") RequestBody address, @Part("farmer_name") RequestBody farmerName, @Part("date_of_birth") RequestBody dateOfBirth, @Part("doc_number") RequestBody docNumber, Continuation<Response<CheckEligibilityResponse>> continuation);

    /**
     * This uses the same path as the multipart POST, but as a GET keyed by the user_application
     * id, for checking status after submission.
     */
    @GET("/farmer_financing/v1/check-eligibility")
    Object checkEligibilityStatus(@Query("user_application") int userApplication, Continuation<Response<CheckEligibilityStatusResponse>> continuation);

    /**
     * The e-sign status comes back as an OtpResponse, the same type the OTP calls return.
     */
    @GET("/farmer_financing/v1/esign-status/{id}")
    Object getEsignStatus(@Path("id") int id, Continuation<Response<OtpResponse>> continuation);

    @POST("/farmer_financing/v1/generate-otp")
    Object generateOtp(@Body GenerateOtpRequest generateOtpRequest, Continuation<Response<OtpResponse>> continuation);

    @POST("/farmer_financing/v1/trigger-otp-ivr")
    Object generateOtpByIVR(@Body GenerateOtpByIvrRequest generateOtpByIvrRequest, Continuation<Response<OtpResponse>> continuation);

    /**
     * Farmer ids are long here and in applicationOnBoardingStatus, while application and mandate
     * ids are int.
     */
    @GET("/farmer_financing/v1/farmer/{farmer_id}/get_esign_url")
    Object getEsignUrl(@Path("farmer_id") long farmerId, Continuation<Response<EsignUrlResponse>> continuation);

    @GET("/farmer_financing/v1/loan-details/{application_id}")
    Object getLoanDetails(@Path("application_id") int applicationId, Continuation<Response<LoanDetailResponse>> continuation);

    @GET("/auto-pay/v1/mandate/{mandate_id}")
    Object getMandateDetail(@Path("mandate_id") int mandateId, Continuation<Response<AutoPayMandate>> continuation);

    /**
     * Annotation order does not matter to Retrofit, so this is still a multipart request like
     * checkEligibility.
     */
    @POST("/farmer_financing/v1/saraloan/upload-document/pan-card")
    @Multipart
    Object uploadPanCard(@Part MultipartBody.Part part, @Part("user_application") RequestBody userApplication, @Part("farmer_name") RequestBody farmerName, @Part("doc_number") RequestBody docNumber, Continuation<Response<CheckEligibilityResponse>> continuation);

    @PATCH("/farmer_financing/v3/demographic_details/{application_id}")
    Object patchDemographicDetail(@Path("application_id") int applicationId, @Body DemographicDetailRequest demographicDetailRequest, Continuation<Response<DemographicDetailResponse>> continuation);

    @POST("/auto-pay/v1/mandate")
    Object createMandate(@Body RequestCreateMandate requestCreateMandate, Continuation<Response<AutoPayMandate>> continuation);

    @GET("/farmer_financing/v1/application-onboarding-status/{farmerId}")
    Object applicationOnBoardingStatus(@Path("farmerId") long farmerId, Continuation<Response<OnBoardingStatusResponse>> continuation);

    @POST("/farmer_financing/v1/validate-otp")
    Object validateOtp(@Body ValidateOtpRequest validateOtpRequest, Continuation<Response<OtpResponse>> continuation);

    /**
     * The key, type and action values travel as query parameters. Only the file goes in the
     * multipart body.
     */
    @Multipart
    @POST("/common/v1/s3-upload-path")
    Object uploadProfilePic(@Query("key") String key, @Query("type") String type, @Query("action") String action, @Part MultipartBody.Part part, Continuation<Response<ProfilePicResponse>> continuation);

    @POST("/farmer_financing/v2/land_details")
    Object uploadLandDetail(@Body LandDetailRequest landDetailRequest, Continuation<Response<LandDetailResponse>> continuation);

    /**
     * Same path as postVPALenderRepayment. PATCH sends a PaymentStatus body, while the POST sends
     * no body at all.
     */
    @PATCH("/payment/v1/user/{auth_id}/vpa-lender-repayment")
    Object patchVPALenderRepayment(@Path("auth_id") String authId, @Body PaymentStatus paymentStatus, Continuation<Response<VPALenderRepayment>> continuation);

    @POST("/payment/v1/user/{auth_id}/vpa-lender-repayment")
    Object postVPALenderRepayment(@Path("auth_id") String authId, Continuation<Response<VPALenderRepayment>> continuation);

    @POST("/payment-gateway/v1/payment")
    Object postPGRepayment(@Body PGBody pgBody, Continuation<Response<PGRepayment>> continuation);
}
