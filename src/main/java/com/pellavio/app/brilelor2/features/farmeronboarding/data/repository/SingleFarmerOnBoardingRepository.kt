package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.brilelor.kyc.utils.ui.callAPI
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
import com.pellavio.app.brilelor2.utilities.AppPreference
import coroutines.dispatch.DispatcherProvider
import result.ApiResult as ApiResult2
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Onboarding calls are split across two services: location lists, KYC location and OCR go to
 * khetiAPIService, and everything else goes to apiService. Every method passes an identity mapper
 * to callAPI, so callers get the service result unchanged.
 */
class SingleFarmerOnBoardingRepository(
    private val apiService: ISingleFarmerOnBoardingLocusAPIService,
    private val khetiAPIService: ISingleFarmerOnBoardingKhetiAPIService,
    private val dispatcher: DispatcherProvider,
) : ISingleFarmerOnBoardingRepository {

    override suspend fun generateOtp(request: GenerateOtpRequest): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.generateOtp(request)
        }, mapper = { it })

    override suspend fun generateOtpByIVR(request: GenerateOtpByIvrRequest): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.generateOtpByIVR(request)
        }, mapper = { it })

    override suspend fun validateOtp(request: ValidateOtpRequest): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.validateOtp(request)
        }, mapper = { it })

    /**
     * The application id is read from AppPreference on every call, not cached. It must be stored
     * under this key before calling. getEsignStatus and patchDemographicDetail read the same key,
     * so the key string must match in all three places.
     */
    override suspend fun getLoanDetails(): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.getLoanDetails(AppPreference.getInt("single_farmer_onboarding_application_id"))
        }, mapper = { it })

    override suspend fun getEsignUrl(farmerId: Long): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.getEsignUrl(farmerId)
        }, mapper = { it })

    override suspend fun uploadLandDetail(request: LandDetailRequest): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.uploadLandDetail(request)
        }, mapper = { it })

    override suspend fun panCardUpload(request: PanCardUploadRequest): ApiResult2 {
        // The image part is built before the call is dispatched
        val files = MultipartBody.Part.createFormData(
            "pan_card_image", "pan_card_image.png", request.panCardImage
                .asRequestBody("image/*".toMediaTypeOrNull())
        )

        // The text parts are all sent as "application/json", even plain strings, and
        // userApplication goes through toString first. The arguments to uploadPanCard are
        // positional (image, application, name, document number), so reordering them here or in
        // the service changes which field the server gets.
        return callAPI(dispatcher, call = {
            val requestBody = request.userApplication.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            val requestBody1 = request.farmerName
                .toRequestBody("application/json".toMediaTypeOrNull())
            val requestBody2 = request.docNumber
                .toRequestBody("application/json".toMediaTypeOrNull())

            apiService.uploadPanCard(files, requestBody, requestBody1, requestBody2)
        }, mapper = { it })
    }

    override suspend fun checkEligibility(request: CheckEligibilityRequest): ApiResult2 {
        // The image parts are built before the call is dispatched
        val files = MultipartBody.Part.createFormData(
            "aadhar_card_front", "aadhar_card_front.png", request.aadharCardFront
                .asRequestBody("image/*".toMediaTypeOrNull())
        )
        val files1 = MultipartBody.Part.createFormData(
            "aadhar_card_back", "aadhar_card_back.png", request.aadharCardBack
                .asRequestBody("image/*".toMediaTypeOrNull())
        )

        // The seven arguments are positional: front image, back image, application, address, name,
        // date of birth, document number. This order must match the checkEligibility declaration
        // on the service.
        return callAPI(dispatcher, call = {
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

            apiService.checkEligibility(
                files, files1, requestBody, requestBody1,
                requestBody2, requestBody3, requestBody4
            )
        }, mapper = { it })
    }

    /**
     * RequestCreateMandate takes sourceId then upiId by position, and swapping them would not be
     * caught at compile time.
     */
    override suspend fun createMandate(sourceId: String, upiId: String): ApiResult2 =
        callAPI(dispatcher, call = {
            val requestCreateMandate = RequestCreateMandate(
                sourceId,
                upiId
            )
            apiService.createMandate(requestCreateMandate)
        }, mapper = { it })

    override suspend fun getEsignStatus(): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.getEsignStatus(
                AppPreference.getInt(
                    "single_farmer_onboarding_application_id"
                )
            )
        }, mapper = { it })

    override suspend fun patchDemographicDetail(request: DemographicDetailRequest): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.patchDemographicDetail(
                AppPreference.getInt("single_farmer_onboarding_application_id"),
                request
            )
        }, mapper = { it })

    override suspend fun uploadProfilePic(key: String, file: File): ApiResult2 {
        // The form field is "image" and the file name is always "image.png". As with the other
        // uploads, the file is read when the request body is written.
        val files = MultipartBody.Part.createFormData(
            "image", "image.png", file
                .asRequestBody("image/*".toMediaTypeOrNull())
        )

        // Besides the caller's key, the upload always sends the fixed values "image" and
        // "put_object".
        return callAPI(dispatcher, call = {
            apiService.uploadProfilePic(key, "image", "put_object", files)
        }, mapper = { it })
    }

    override suspend fun applicationOnBoardingStatus(farmerId: Long): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.applicationOnBoardingStatus(farmerId)
        }, mapper = { it })

    override suspend fun checkEligibilityStatus(applicationId: Int): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.checkEligibilityStatus(applicationId)
        }, mapper = { it })

    override suspend fun getMandateDetail(mandateId: Int): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.getMandateDetail(mandateId)
        }, mapper = { it })

    override suspend fun getKYCLocation(phoneNumber: String): ApiResult2 =
        callAPI(dispatcher, call = {
            khetiAPIService.getKYCLocation(phoneNumber)
        }, mapper = { it })

    override suspend fun postVPALenderRepayment(authId: String): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.postVPALenderRepayment(authId)
        }, mapper = { it })

    override suspend fun patchVPALenderRepayment(authId: String, status: PaymentStatus): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.patchVPALenderRepayment(authId, status)
        }, mapper = { it })

    override suspend fun postPGRepayment(body: PGBody): ApiResult2 =
        callAPI(dispatcher, call = {
            apiService.postPGRepayment(body)
        }, mapper = { it })

    override suspend fun getStateList(): ApiResult2 =
        callAPI(dispatcher, call = {
            khetiAPIService.getStateList()
        }, mapper = { it })

    override suspend fun getDistrictList(stateId: Int): ApiResult2 =
        callAPI(dispatcher, call = {
            khetiAPIService.getDistrictList(stateId)
        }, mapper = { it })

    override suspend fun getBlockList(districtId: Int): ApiResult2 =
        callAPI(dispatcher, call = {
            khetiAPIService.getBlockList(districtId)
        }, mapper = { it })

    override suspend fun getVillageList(blockId: Int): ApiResult2 =
        callAPI(dispatcher, call = {
            khetiAPIService.getVillageList(blockId)
        }, mapper = { it })

    /**
     * The repository takes the pin code as a Long and passes it to getLocationByPincode unchanged.
     */
    override suspend fun getLocationByPinCode(pincode: Long): ApiResult2 =
        callAPI(dispatcher, call = {
            khetiAPIService.getLocationByPincode(pincode)
        }, mapper = { it })

    override suspend fun panOcr(request: PanOCRRequest): ApiResult2 =
        callAPI(dispatcher, call = {
            khetiAPIService.panOcr(request)
        }, mapper = { it })

    override suspend fun aadhaarOcr(request: AadhaarOCRRequest): ApiResult2 =
        callAPI(dispatcher, call = {
            khetiAPIService.aadhaarOcr(request)
        }, mapper = { it })
}
