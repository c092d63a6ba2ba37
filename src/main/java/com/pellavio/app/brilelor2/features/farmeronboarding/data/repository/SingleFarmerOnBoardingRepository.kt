/*
 * Routes the farmer onboarding feature's network calls to two API services and hands back each
 * answer as an ApiResult. Every method passes the dispatcher, a block that makes the service
 * request and an identity mapper `{ it }` to callAPI, so the response reaches the caller
 * unchanged. Address lists, pincode lookup, KYC location and the two OCR calls go to
 * khetiAPIService, and every other call goes to apiService. Upload methods build multipart parts
 * from files and strings first. Some calls read the stored application id from AppPreference
 * rather than taking it as a parameter.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pelmelia.framework.common.callAPI
import com.pellavio.app.brilelor2.features.farmeronboarding.data.api.ISingleFarmerOnBoardingKhetiAPIService
import com.pellavio.app.brilelor2.features.farmeronboarding.data.api.ISingleFarmerOnBoardingLocusAPIService
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpByIvrRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGBody
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanCardUploadRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PaymentStatus
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.RequestCreateMandate
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ValidateOtpRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.VPALenderRepayment
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ProfilePicResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOcrResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGRepayment
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LocationData
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LoanDetailResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.KYCLocationResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.EsignUrlResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityStatusResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOcrResponse
import com.pellavio.app.brilelor2.utilities.AppPreference
import coroutines.dispatch.DispatcherProvider
import result.ApiResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no state of its own beyond the two services and the dispatcher given at construction, so
 * each method call is independent and none depends on another having run first.
 */
class SingleFarmerOnBoardingRepository(
    private val apiService: ISingleFarmerOnBoardingLocusAPIService,
    private val khetiAPIService: ISingleFarmerOnBoardingKhetiAPIService,
    private val dispatcher: DispatcherProvider,
) : ISingleFarmerOnBoardingRepository {

    /**
     * Passes the request object through without change; the IVR and validate variants below follow
     * the same shape and all three return OtpResponse.
     */
    override suspend fun generateOtp(request: GenerateOtpRequest): ApiResult<OtpResponse> =
        callAPI(dispatcher, {
            apiService.generateOtp(request)
        }, { it })

    override suspend fun generateOtpByIVR(request: GenerateOtpByIvrRequest): ApiResult<OtpResponse> =
        callAPI(dispatcher, {
            apiService.generateOtpByIVR(request)
        }, { it })

    override suspend fun validateOtp(request: ValidateOtpRequest): ApiResult<OtpResponse> =
        callAPI(dispatcher, {
            apiService.validateOtp(request)
        }, { it })

    override suspend fun getLoanDetails(): ApiResult<LoanDetailResponse> =
        callAPI(dispatcher, {
            // The application id is read from AppPreference inside the block on every call rather
            // than kept in the repository, so an id stored between two calls is picked up by the
            // next one.
            apiService.getLoanDetails(AppPreference.getInt("single_farmer_onboarding_application_id"))
        }, { it })

    /**
     * Unlike getEsignStatus below, this one takes the farmer id from the caller instead of the
     * stored application id.
     */
    override suspend fun getEsignUrl(farmerId: Long): ApiResult<EsignUrlResponse> =
        callAPI(dispatcher, {
            apiService.getEsignUrl(farmerId)
        }, { it })

    override suspend fun uploadLandDetail(request: LandDetailRequest): ApiResult<LandDetailResponse> =
        callAPI(dispatcher, {
            apiService.uploadLandDetail(request)
        }, { it })

    /**
     * Sends the PAN image plus three text fields as one multipart upload and returns a
     * CheckEligibilityResponse, the same type that checkEligibility returns.
     */
    override suspend fun panCardUpload(request: PanCardUploadRequest): ApiResult<CheckEligibilityResponse> {
        // The image part is built before the call is dispatched
        val files = MultipartBody.Part.createFormData(
            "pan_card_image", "pan_card_image.png", request.panCardImage
                .asRequestBody("image/*".toMediaTypeOrNull())
        )

        return callAPI(dispatcher, {
            // userApplication is turned into text with toString before wrapping, so its string
            // form is what the server receives; each text part is labelled application/json.
            val requestBody = request.userApplication.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            val requestBody1 = request.farmerName
                .toRequestBody("application/json".toMediaTypeOrNull())
            val requestBody2 = request.docNumber
                .toRequestBody("application/json".toMediaTypeOrNull())

            // The service parameters are positional, so the image part must stay first, followed
            // by application, farmer name and document number; swapping two text bodies would
            // compile but send values under the wrong fields.
            apiService.uploadPanCard(files, requestBody, requestBody1, requestBody2)
        }, { it })
    }

    /**
     * Uploads the Aadhaar front and back images together with five text fields in a single
     * multipart request.
     */
    override suspend fun checkEligibility(request: CheckEligibilityRequest): ApiResult<CheckEligibilityResponse> {
        // The image parts are built before the call is dispatched
        val files = MultipartBody.Part.createFormData(
            "aadhar_card_front", "aadhar_card_front.png", request.aadharCardFront
                .asRequestBody("image/*".toMediaTypeOrNull())
        )
        // The back image gets its own form name and fixed file name, so the two images stay apart
        // even if both files have the same name on disk.
        val files1 = MultipartBody.Part.createFormData(
            "aadhar_card_back", "aadhar_card_back.png", request.aadharCardBack
                .asRequestBody("image/*".toMediaTypeOrNull())
        )

        return callAPI(dispatcher, {
            val requestBody = request.userApplication.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            val requestBody1 = request.address
                .toRequestBody("application/json".toMediaTypeOrNull())
            val requestBody2 = request.farmerName
                .toRequestBody("application/json".toMediaTypeOrNull())
            val requestBody3 = request.dateOfBirth
                .toRequestBody("application/json".toMediaTypeOrNull())
            val requestBody4 = request.docNumber
                .toRequestBody("application/json".toMediaTypeOrNull())

            // All seven arguments are positional: both image parts first, then application,
            // address, farmer name, date of birth and document number, in that exact order.
            apiService.checkEligibility(
                files, files1, requestBody, requestBody1,
                requestBody2, requestBody3, requestBody4
            )
        }, { it })
    }

    /**
     * Builds the request body inside the block from the two strings, with sourceId passed first
     * and upiId second.
     */
    override suspend fun createMandate(sourceId: String, upiId: String): ApiResult<AutoPayMandate> =
        callAPI(dispatcher, {
            val requestCreateMandate = RequestCreateMandate(
                sourceId,
                upiId
            )
            apiService.createMandate(requestCreateMandate)
        }, { it })

    /**
     * Takes no parameter and uses the stored application id, the same key that getLoanDetails and
     * patchDemographicDetail read.
     */
    override suspend fun getEsignStatus(): ApiResult<OtpResponse> =
        callAPI(dispatcher, {
            apiService.getEsignStatus(
                AppPreference.getInt(
                    "single_farmer_onboarding_application_id"
                )
            )
        }, { it })

    /**
     * Sends the stored application id and the caller's request together, so the patch is aimed at
     * whichever application id is stored when the call runs.
     */
    override suspend fun patchDemographicDetail(request: DemographicDetailRequest): ApiResult<DemographicDetailResponse> =
        callAPI(dispatcher, {
            apiService.patchDemographicDetail(
                AppPreference.getInt("single_farmer_onboarding_application_id"),
                request
            )
        }, { it })

    override suspend fun uploadProfilePic(key: String, file: File): ApiResult<ProfilePicResponse> {
        val files = MultipartBody.Part.createFormData(
            "image", "image.png", file
                .asRequestBody("image/*".toMediaTypeOrNull())
        )

        return callAPI(dispatcher, {
            // key is passed through unchanged, and the string literals "image" and "put_object"
            // are fixed on every call.
            apiService.uploadProfilePic(key, "image", "put_object", files)
        }, { it })
    }

    /**
     * Each id-based lookup here and in the next two methods forwards its argument unchanged, with
     * no check on its value.
     */
    override suspend fun applicationOnBoardingStatus(farmerId: Long): ApiResult<OnBoardingStatusResponse> =
        callAPI(dispatcher, {
            apiService.applicationOnBoardingStatus(farmerId)
        }, { it })

    override suspend fun checkEligibilityStatus(applicationId: Int): ApiResult<CheckEligibilityStatusResponse> =
        callAPI(dispatcher, {
            apiService.checkEligibilityStatus(applicationId)
        }, { it })

    override suspend fun getMandateDetail(mandateId: Int): ApiResult<AutoPayMandate> =
        callAPI(dispatcher, {
            apiService.getMandateDetail(mandateId)
        }, { it })

    /**
     * The phone number goes to khetiAPIService as given, with no formatting.
     */
    override suspend fun getKYCLocation(phoneNumber: String): ApiResult<KYCLocationResponse> =
        callAPI(dispatcher, {
            khetiAPIService.getKYCLocation(phoneNumber)
        }, { it })

    /**
     * Both VPA repayment calls take the same authId; the patch variant also sends a PaymentStatus
     * with it.
     */
    override suspend fun postVPALenderRepayment(authId: String): ApiResult<VPALenderRepayment> =
        callAPI(dispatcher, {
            apiService.postVPALenderRepayment(authId)
        }, { it })

    override suspend fun patchVPALenderRepayment(authId: String, status: PaymentStatus): ApiResult<VPALenderRepayment> =
        callAPI(dispatcher, {
            apiService.patchVPALenderRepayment(authId, status)
        }, { it })

    /**
     * The PG body is forwarded as built by the caller.
     */
    override suspend fun postPGRepayment(body: PGBody): ApiResult<PGRepayment> =
        callAPI(dispatcher, {
            apiService.postPGRepayment(body)
        }, { it })

    /**
     * The four list calls form a chain: each later one takes an id named for the level above, so a
     * caller would fetch states, then districts, blocks and villages in turn.
     */
    override suspend fun getStateList(): ApiResult<List<AddressResponse>> =
        callAPI(dispatcher, {
            khetiAPIService.getStateList()
        }, { it })

    override suspend fun getDistrictList(stateId: Int): ApiResult<List<AddressResponse>> =
        callAPI(dispatcher, {
            khetiAPIService.getDistrictList(stateId)
        }, { it })

    override suspend fun getBlockList(districtId: Int): ApiResult<List<AddressResponse>> =
        callAPI(dispatcher, {
            khetiAPIService.getBlockList(districtId)
        }, { it })

    override suspend fun getVillageList(blockId: Int): ApiResult<List<AddressResponse>> =
        callAPI(dispatcher, {
            khetiAPIService.getVillageList(blockId)
        }, { it })

    /**
     * The pincode is a Long, not a string, so any leading zero is lost before the request is made.
     */
    override suspend fun getLocationByPinCode(pincode: Long): ApiResult<LocationData> =
        callAPI(dispatcher, {
            khetiAPIService.getLocationByPincode(pincode)
        }, { it })

    /**
     * Unlike the upload methods above, the OCR calls send their request objects directly, with no
     * multipart parts built here.
     */
    override suspend fun panOcr(request: PanOCRRequest): ApiResult<PanOcrResponse> =
        callAPI(dispatcher, {
            khetiAPIService.panOcr(request)
        }, { it })

    /**
     * Forwarded to khetiAPIService like panOcr and returned through the same identity mapper.
     */
    override suspend fun aadhaarOcr(request: AadhaarOCRRequest): ApiResult<AadhaarOcrResponse> =
        callAPI(dispatcher, {
            khetiAPIService.aadhaarOcr(request)
        }, { it })
}
