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
 * Wrapping results in Response means non-2xx replies do not throw, so callers must check the status code. Network
 * failures still throw. The leading slash resolves each path from the host root of the base URL.
 */
interface ISingleFarmerOnBoardingKhetiAPIService {
    @GET("/common/v1/states")
    suspend fun getStateList(): Response<List<AddressResponse>>

    /**
     * The address lists form a chain: a state id selects districts, a district id selects blocks,
     * and a block id selects villages.
     */
    @GET("/common/v1/state/{stateId}/districts")
    suspend fun getDistrictList(@Path("stateId") stateId: Int): Response<List<AddressResponse>>

    @GET("/common/v1/district/{districtId}/blocks")
    suspend fun getBlockList(@Path("districtId") districtId: Int): Response<List<AddressResponse>>

    @GET("/common/v1/block/{blockId}/villages")
    suspend fun getVillageList(@Path("blockId") blockId: Int): Response<List<AddressResponse>>

    @GET("/digilocker/v1/kyc-location")
    suspend fun getKYCLocation(
        @Query("farmer_phone_number") farmerPhoneNumber: String?
    ): Response<KYCLocationResponse>

    @POST("/digilocker/v1/ocr/aadhar")
    suspend fun aadhaarOcr(@Body aadhaarOCRRequest: AadhaarOCRRequest): Response<AadhaarOcrResponse>

    @POST("/digilocker/v1/ocr/pan-card")
    suspend fun panOcr(@Body panOCRRequest: PanOCRRequest): Response<PanOcrResponse>

    @GET("/hyperlocal/v1/location_details")
    suspend fun getLocationByPincode(@Query("pincode") pincode: Long): Response<LocationData>
}
