package com.pellavio.app.brilelor2.features.farmeronboarding.data.api

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOcrResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.KYCLocationResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LocationData
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOcrResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The kheti calls of single farmer onboarding: KYC location, the location lists and the OCR of
 * identity documents.
 */
interface ISingleFarmerOnBoardingKhetiAPIService {

    @GET("/pos/v1/kyc-location")
    suspend fun getKYCLocation(@Query("phone_number") phoneNumber: String): Response<KYCLocationResponse>

    @GET("common/v1/states")
    suspend fun getStateList(): Response<List<AddressResponse>>

    @GET("common/v1/state/{stateId}/districts")
    suspend fun getDistrictList(@Path("stateId") stateId: Int): Response<List<AddressResponse>>

    @GET("common/v1/district/{districtId}/blocks")
    suspend fun getBlockList(@Path("districtId") districtId: Int): Response<List<AddressResponse>>

    @GET("common/v1/block/{blockId}/villages")
    suspend fun getVillageList(@Path("blockId") blockId: Int): Response<List<AddressResponse>>

    @GET("common/v1/location")
    suspend fun getLocationByPincode(@Query("pincode") pincode: Long): Response<LocationData>

    @POST("/digilocker/v1/pan-ocr")
    suspend fun panOcr(@Body request: PanOCRRequest): Response<PanOcrResponse>

    @POST("/digilocker/v1/aadhaar-ocr")
    suspend fun aadhaarOcr(@Body request: AadhaarOCRRequest): Response<AadhaarOcrResponse>
}
